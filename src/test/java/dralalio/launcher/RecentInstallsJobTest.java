package dralalio.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ViewGroup;

import dralalio.launcher.ui.HomeActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The all-apps list's "Recently installed apps" row shows a pop-up of the apps installed in the last two weeks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class RecentInstallsJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void recentlyInstalledRowListsTheNewApp() {
        Application application = RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(application, "com.example.newapp");
        Shadows.shadowOf(application.getPackageManager()).getInternalMutablePackageInfo("com.example.newapp").firstInstallTime =
                System.currentTimeMillis() - 24 * 3600 * 1000L;
        LauncherStartTest.installApp(application, "com.example.oldapp");
        Shadows.shadowOf(application.getPackageManager()).getInternalMutablePackageInfo("com.example.oldapp").firstInstallTime =
                System.currentTimeMillis() - 60 * 24 * 3600 * 1000L;
        HomeActivity home = Jobs.startHome().get();
        ViewGroup list = Jobs.openAllApps(home);

        Jobs.fingerTap(home, Jobs.row(list, home.getString(R.string.recently_installed_apps_popup_title)));
        Jobs.settle();
        List<String> popup = Jobs.texts(home.getOverlay().root);
        assertTrue(popup.toString(), popup.contains("com.example.newapp"));
        assertFalse(popup.toString(), popup.contains("com.example.oldapp"));
    }
}
