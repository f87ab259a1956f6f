package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import dralalio.launcher.ui.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** "Uninstall" in an app's options sheet (a long press on its row in the all-apps list) asks the system to uninstall the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class UninstallAppJobTest {
    static final String APP = "com.example.notes";

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void uninstallAsksTheSystemToUninstallTheApp() {
        LauncherStartTest.installApp(RuntimeEnvironment.getApplication(), APP);
        HomeActivity activity = Jobs.startHome().get();
        ViewGroup list = Jobs.openAllApps(activity);
        View appRow = Jobs.row(list, APP);
        assertTrue(appRow.performLongClick());
        Jobs.settle();

        Jobs.tap(activity.findViewById(R.id.item_options_list), activity.getString(R.string.app_options_uninstall));
        Jobs.settle();

        Intent started = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, started.getAction());
        assertEquals(APP, started.getData().getSchemeSpecificPart());
    }

}
