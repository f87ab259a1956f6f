package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.launcher.ClassKeys;
import app.launcher.KoinContainer;
import app.launcher.ServerAddress;
import backend.BackendServer;
import dralalio.launcher.ui.AccessDeniedActivity;
import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Account, job 3: a session the server refuses (the stand-in answers the user data of a token it did not issue with a
 * 401) ends in AccessDeniedActivity: the sync ("/signin" in the search field) drops the token and starts it, and its
 * loader job (AccessDeniedLoaderJob) has the sign-in flow remind the user, whose notifications are off, to check the
 * inbox of the account's address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class AccessDeniedJobTest {
    private static final String TOKEN = "dralalio.launcher.key.NIAGARALD_SESSION_TOKEN";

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
    public void refusedSessionEndsInAccessDenied() {
        Application application = RuntimeEnvironment.getApplication();
        application.getSharedPreferences(application.getPackageName() + "_preferences", 0).edit()
                .putBoolean("KEY_TOOLBAR", true).commit();
        HomeActivity activity = Jobs.startHome().get();
        // an account this device signed in before, whose session token the server does not accept
        SharedPreferences prefs = (SharedPreferences) KoinContainer.get().rootScope.get(null, ClassKeys.of(SharedPreferences.class), null);
        prefs.edit().putString(TOKEN, "refused-token")
                .putString("dralalio.launcher.key.NIAGARALD_USER_UUID", "00000000-0000-0000-0000-000000000001")
                .putString("dralalio.launcher.key.NIAGARALD_USER_IDENTIFIER", "ann@example.com").commit();
        Shadows.shadowOf((NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);

        EditText field = activity.findViewById(R.id.toolbar_text);
        field.requestFocus();
        field.setText("/signin");
        Jobs.settle();
        Shadows.shadowOf(application).clearNextStartedActivities();
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Jobs.settle();

        // the refusal: the token is gone, AccessDeniedActivity starts
        assertNull(prefs.getString(TOKEN, null));
        Intent started = Shadows.shadowOf(application).getNextStartedActivity();
        while (started != null && started.getComponent() == null) {
            started = Shadows.shadowOf(application).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(AccessDeniedActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<AccessDeniedActivity> denied = Robolectric.buildActivity(AccessDeniedActivity.class, started).setup();
        Jobs.settle();
        assertTrue(Jobs.texts(denied.get().getWindow().getDecorView()).contains(application.getString(R.string.account_access_denied)));
        // its loader job: the reminder to check the inbox of the account's address
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        List<String> texts = new ArrayList<>(Jobs.texts(dialog.getWindow().getDecorView()));
        assertTrue(texts.toString(), texts.contains(application.getString(R.string.account_check_inbox_message, "ann@example.com")));
    }
}
