package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.SharedPreferences;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.launcher.ClassKeys;
import app.launcher.KoinContainer;
import app.launcher.ServerAddress;
import backend.BackendServer;
import dralalio.launcher.ui.HomeActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Account, job 2: the start's user data load (the first commit's loadUserData) drops the session file another device
 * left (restored from its backup); once this installation is signed in ("/signin": an account and its session, a JWT the stand-in
 * issued), the account's user data refresh is queued ("NiagaraldUserDataRefreshWork.Periodically"); its run
 * (RefreshNiagaraldUserDataWorker, the first commit's RefreshUserDataWork), the refresh interval the remote config
 * gives being up, reads the user data again from the server and keeps the session the server renewed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UserDataRefreshJobTest.TestWorkApplication.class)
public class UserDataRefreshJobTest {
    private static final String TOKEN = "dralalio.launcher.key.NIAGARALD_SESSION_TOKEN";

    /**
     * The onboarded launcher with the test WorkManager; the remote config it kept says to refresh at each run, and its
     * files hold the session file of another device (as a restore of that device's backup brings it).
     */
    public static class TestWorkApplication extends LauncherStartTest.OnboardedApplication {
        @Override
        public void onCreate() {
            try {
                java.nio.file.Files.writeString(new java.io.File(getFilesDir(), "niagarald_data").toPath(), com.auth0.jwt.JWT.create()
                        .withSubject("00000000-0000-0000-0000-000000000001").withClaim("deviceId", "another-device:1")
                        .sign(com.auth0.jwt.algorithms.Algorithm.HMAC256("another server key")));
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE).edit()
                    .putBoolean("KEY_TOOLBAR", true)
                    .putLong("dralalio.launcher.remote_config.niagarald_jwt_refresh_interval", 0L).commit();
            WorkManagerTestInitHelper.initializeTestWorkManager(this,
                    new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
            super.onCreate();
        }
    }

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(data.getRoot().toPath(), 0);
        System.setProperty(ServerAddress.PROPERTY, backend.address());
    }

    @After
    public void stop() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        System.clearProperty(ServerAddress.PROPERTY);
        backend.stop();
    }

    @Test
    public void userDataIsRefreshedByItsWork() throws Exception {
        HomeActivity activity = Jobs.startHome().get();
        // the start's user data load drops the other device's session
        java.io.File sessionFile = new java.io.File(activity.getFilesDir(), "niagarald_data");
        assertFalse(sessionFile.exists());
        EditText field = activity.findViewById(R.id.toolbar_text);
        field.requestFocus();
        field.setText("/signin");
        Jobs.settle();
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Jobs.settle();

        // signed in: the session's token, and its refresh queued
        SharedPreferences prefs = (SharedPreferences) KoinContainer.get().rootScope.get(null, ClassKeys.of(SharedPreferences.class), null);
        String session = prefs.getString(TOKEN, null);
        assertNotNull(session);
        assertEquals(session, new String(java.nio.file.Files.readAllBytes(sessionFile.toPath())));
        String uuid = prefs.getString("dralalio.launcher.key.NIAGARALD_USER_UUID", null);
        assertNotNull(uuid);
        List<WorkInfo> work = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("NiagaraldUserDataRefreshWork.Periodically").get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());

        // its day is up: the work reads the user data again and keeps the renewed session
        int reads = backend.received("user-data").size();
        TestDriver driver = WorkManagerTestInitHelper.getTestDriver(activity);
        driver.setInitialDelayMet(work.get(0).getId());
        for (int i = 0; i < 20 && backend.received("user-data").size() == reads; i++) {
            Jobs.settle();
        }
        Jobs.settle();
        assertEquals(reads + 1, backend.received("user-data").size());
        assertEquals("Bearer " + session, backend.received("user-data").get(reads).headers.get("authorization"));
        assertNotEquals(session, prefs.getString(TOKEN, null));
        assertEquals(prefs.getString(TOKEN, null), new String(java.nio.file.Files.readAllBytes(sessionFile.toPath())));
        assertEquals(uuid, prefs.getString("dralalio.launcher.key.NIAGARALD_USER_UUID", null));
    }
}
