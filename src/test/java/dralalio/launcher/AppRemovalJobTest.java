package dralalio.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.LauncherApps;

import app.launcher.AppListRow;
import app.launcher.AppSearchPresenter;
import app.launcher.ClassKeys;
import app.launcher.KoinContainer;
import app.launcher.SyncScope;
import dralalio.launcher.ui.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLauncherApps;

/** An app removed while the launcher runs leaves the all-apps list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = InstalledAppLaunchTest.WithAppApplication.class)
public class AppRemovalJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void removedAppLeavesTheAllAppsList() {
        HomeActivity activity = Jobs.startHome().get();
        Jobs.openAllApps(activity);
        AppSearchPresenter allApps = ((SyncScope) KoinContainer.get().rootScope.get(null, ClassKeys.of(SyncScope.class), null)).searchPresenter;
        assertTrue(lists(allApps));

        // the package is uninstalled: the package manager drops it and LauncherApps tells its callbacks
        Shadows.shadowOf(activity.getPackageManager()).removePackage(InstalledAppLaunchTest.PKG);
        ((ShadowLauncherApps) Shadow.extract(activity.getSystemService(LauncherApps.class)))
                .notifyPackageRemoved(InstalledAppLaunchTest.PKG);
        Jobs.settle();
        assertFalse(lists(allApps));
    }

    /** Whether the all-apps list shows a row of the installed app. */
    private static boolean lists(AppSearchPresenter allApps) {
        for (Object item : allApps.items) {
            if (item instanceof AppListRow
                    && InstalledAppLaunchTest.PKG.equals(((AppListRow) item).secondArg.owner.packageName)) {
                return true;
            }
        }
        return false;
    }

}
