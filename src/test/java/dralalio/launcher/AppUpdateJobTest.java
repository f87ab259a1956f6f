package dralalio.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.view.ViewGroup;

import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLauncherApps;

/** An app updated while the launcher runs (a new version under a new label) shows its new label in the all-apps list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class,
        shadows = {AppUpdateJobTest.ChangingLauncherApps.class, AppUpdateJobTest.TrimmingLauncherActivityInfo.class})
public class AppUpdateJobTest {
    static final String APP = "com.example.notes";

    /** Robolectric's LauncherApps tells its callbacks of added and removed packages only: this one also of a changed package. */
    @Implements(LauncherApps.class)
    public static class ChangingLauncherApps extends ShadowLauncherApps {
        static final List<LauncherApps.Callback> registered = new ArrayList<>();

        @Implementation
        protected void registerCallback(LauncherApps.Callback callback) {
            registered.add(callback);
            super.registerCallback(callback);
        }

        static void notifyPackageChanged(String packageName) {
            for (LauncherApps.Callback callback : registered) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onPackageChanged(packageName, Process.myUserHandle()));
            }
        }
    }

    /** Robolectric's LauncherActivityInfo trims every label to nothing (so each app's label is its package name): this one trims white space. */
    @Implements(LauncherActivityInfo.class)
    public static class TrimmingLauncherActivityInfo {
        @Implementation
        protected static CharSequence trim(CharSequence label) {
            return label.toString().trim();
        }
    }

    @After
    public void stopContainer() {
        ChangingLauncherApps.registered.clear();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void updatedAppShowsItsNewLabel() {
        LauncherStartTest.installApp(RuntimeEnvironment.getApplication(), APP);
        LauncherApps launcherApps = RuntimeEnvironment.getApplication().getSystemService(LauncherApps.class);
        launcherApps.getActivityList(APP, Process.myUserHandle()).get(0).getActivityInfo().nonLocalizedLabel = "Notes";
        HomeActivity activity = Jobs.startHome().get();
        ViewGroup list = Jobs.openAllApps(activity);
        assertTrue(Jobs.rows(list).toString(), Jobs.rows(list).contains("Notes"));

        // the package is updated: a new version code, update time and label; LauncherApps tells its callbacks
        PackageInfo info = Shadows.shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(APP);
        info.setLongVersionCode(info.getLongVersionCode() + 1);
        info.lastUpdateTime = System.currentTimeMillis();
        launcherApps.getActivityList(APP, Process.myUserHandle()).get(0).getActivityInfo().nonLocalizedLabel = "Notes 2";
        ChangingLauncherApps.notifyPackageChanged(APP);
        Jobs.settle();

        list = Jobs.openAllApps(activity);
        assertTrue(Jobs.rows(list).toString(), Jobs.rows(list).contains("Notes 2"));
        assertFalse(Jobs.rows(list).toString(), Jobs.rows(list).contains("Notes"));
    }

}
