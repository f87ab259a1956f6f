package dralalio.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherApps;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;

import dralalio.launcher.ui.HomeActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The options sheet of a system app (a long press on its row in the all-apps list) says that it can't be
 * uninstalled, where another app's sheet has Uninstall, and has "Hide from app list" on the sheet itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class SystemAppOptionsJobTest {
    static final String PKG = "com.example.clock";

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void systemAppOptionsSayItCantBeUninstalled() {
        LauncherStartTest.installApp(RuntimeEnvironment.getApplication(), PKG);
        RuntimeEnvironment.getApplication().getSystemService(LauncherApps.class).getActivityList(PKG, Process.myUserHandle())
                .get(0).getApplicationInfo().flags |= ApplicationInfo.FLAG_SYSTEM;
        HomeActivity activity = Jobs.startHome().get();
        ViewGroup list = Jobs.openAllApps(activity);
        assertTrue(Jobs.row(list, PKG).performLongClick());
        Jobs.settle();

        List<String> options = Jobs.texts(activity.findViewById(R.id.item_options_list));
        assertTrue(options.toString(), options.contains(activity.getString(R.string.app_options_system_app_explanation)));
        assertFalse(options.toString(), options.contains(activity.getString(R.string.app_options_uninstall)));
        assertTrue(options.toString(), options.contains(activity.getString(R.string.app_options_app_list_blacklist_add)));
    }

}
