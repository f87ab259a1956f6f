package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.SharedPreferences;

import app.launcher.ServerAddress;
import backend.BackendServer;
import dralalio.launcher.core.LauncherApplication;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Account, the start's sync (StartupCoroutine): a device whose account signed in before (its session, and its sync
 * turned on, as the e-mail link's sign-in leaves them) has its account read again from the server as the launcher
 * starts, and keeps the renewed session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartupSyncJobTest.SignedInApplication.class)
public class StartupSyncJobTest {
    private static final String TOKEN = "dralalio.launcher.key.NIAGARALD_SESSION_TOKEN";

    /** The launcher on a device signed in before: the stand-in runs and knows the account, whose session is kept. */
    public static class SignedInApplication extends LauncherApplication {
        BackendServer backend;
        String token;

        @Override
        public void onCreate() {
            String uuid;
            try {
                backend = BackendServer.start(Files.createTempDirectory("backend"), 0);
                HttpURLConnection users = (HttpURLConnection) new URL(backend.address() + "/users").openConnection();
                users.setRequestMethod("POST");
                users.setDoOutput(true);
                try (OutputStream out = users.getOutputStream()) {
                    out.write("{\"clientType\":\"android\",\"deviceId\":\"device\"}".getBytes(StandardCharsets.UTF_8));
                }
                String answer;
                try (InputStream in = users.getInputStream()) {
                    answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                token = field(answer, "token");
                uuid = field(answer, "uuid");
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty(ServerAddress.PROPERTY, backend.address());
            getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE).edit()
                    .putString(TOKEN, token)
                    .putString("dralalio.launcher.key.NIAGARALD_USER_UUID", uuid)
                    .putBoolean("dralalio.launcher.key.NIAGARALD_SYNC_ENABLED", true).commit();
            super.onCreate();
        }

        private static String field(String json, String name) {
            Matcher matcher = Pattern.compile("\"" + name + "\":\"([^\"]+)\"").matcher(json);
            return matcher.find() ? matcher.group(1) : null;
        }
    }

    @After
    public void stop() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        System.clearProperty(ServerAddress.PROPERTY);
        ((SignedInApplication) RuntimeEnvironment.getApplication()).backend.stop();
    }

    @Test
    public void startReadsTheSignedInAccountAgain() {
        SignedInApplication application = (SignedInApplication) RuntimeEnvironment.getApplication();
        assertNotNull(application.token);
        Jobs.startHome();
        for (int i = 0; i < 20 && application.backend.received("user-data").isEmpty(); i++) {
            Jobs.settle();
        }
        Jobs.settle();

        // one read of the account, in its session's name, and the renewed session kept
        List<BackendServer.Received> reads = application.backend.received("user-data");
        assertEquals(1, reads.size());
        assertEquals("Bearer " + application.token, reads.get(0).headers.get("authorization"));
        SharedPreferences prefs = application.getSharedPreferences(application.getPackageName() + "_preferences", 0);
        assertNotNull(prefs.getString(TOKEN, null));
        assertNotEquals(application.token, prefs.getString(TOKEN, null));
    }
}
