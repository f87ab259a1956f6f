package dralalio.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.LauncherApps;

import app.launcher.AppListRow;
import app.launcher.AppSearchPresenter;
import app.launcher.ClassKeys;
import app.launcher.KoinContainer;
import app.launcher.SyncScope;
import dralalio.launcher.ui.HomeActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLauncherApps;
import org.robolectric.shadows.ShadowLooper;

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
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        settle();
        SyncScope screens = (SyncScope) KoinContainer.get().rootScope.get(null, ClassKeys.of(SyncScope.class), null);
        AppSearchPresenter allApps = screens.searchPresenter;
        screens.switchScreen(allApps);
        settle();
        assertTrue(lists(allApps));

        // the package is uninstalled: the package manager drops it and LauncherApps tells its callbacks
        Shadows.shadowOf(activity.getPackageManager()).removePackage(InstalledAppLaunchTest.PKG);
        ((ShadowLauncherApps) Shadow.extract(activity.getSystemService(LauncherApps.class)))
                .notifyPackageRemoved(InstalledAppLaunchTest.PKG);
        settle();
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

    /** Lets the work on the background dispatchers finish and runs what it posts to the main thread. */
    private static void settle() {
        for (int i = 0; i < 30; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }
}
