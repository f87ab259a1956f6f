package dralalio.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.SharedPreferences;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.launcher.ServerAddress;
import backend.BackendServer;
import dralalio.launcher.ui.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Account: "/signin" signs this installation in with the backend stand-in and then drops the free-trial duration
 * cached for the offers shown before (the first commit's clearTrialCache, on the launcher's own LauncherService), so
 * that the signed-in account's is read anew; the account being signed in, its user data refresh is queued.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UserDataRefreshJobTest.TestWorkApplication.class)
public class SignInTrialCacheJobTest {
    private static final String TRIAL = "dralalio.launcher.key.CACHED_MAX_FREE_TRIAL_DURATION";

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
    public void signingInDropsTheCachedTrial() {
        HomeActivity activity = Jobs.startHome().get();
        SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0);
        prefs.edit().putInt(TRIAL, 7).commit();

        EditText field = activity.findViewById(R.id.toolbar_text);
        field.requestFocus();
        field.setText("/signin");
        Jobs.settle();
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Jobs.settle();

        assertNotNull("not signed in", prefs.getString("dralalio.launcher.key.NIAGARALD_USER_UUID", null));
        assertFalse("the trial cache stayed", prefs.contains(TRIAL));
    }
}
