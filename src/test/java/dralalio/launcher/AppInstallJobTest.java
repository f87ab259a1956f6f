package dralalio.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.LauncherApps;
import android.view.ViewGroup;

import dralalio.launcher.ui.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLauncherApps;

/** An app installed while the launcher runs joins the all-apps list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class AppInstallJobTest {
    static final String APP = "com.example.notes";

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void installedAppJoinsTheAllAppsList() {
        HomeActivity activity = Jobs.startHome().get();
        ViewGroup list = Jobs.openAllApps(activity);
        assertFalse(Jobs.rows(list).contains(APP));

        // the package is installed: the package manager has its launcher activity and LauncherApps tells its callbacks
        LauncherStartTest.installApp(activity.getApplication(), APP);
        ((ShadowLauncherApps) Shadow.extract(activity.getSystemService(LauncherApps.class))).notifyPackageAdded(APP);
        Jobs.settle();
        assertTrue(Jobs.rows(list).toString(), Jobs.rows(list).contains(APP));
    }

}
