package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.SharedPreferences;

import app.launcher.ClassKeys;
import app.launcher.KoinContainer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The first start after an update from an older version whose pinned shortcuts were imported: the migration's
 * shortcut step (InitShortcutsSuspend) clears N_SHORTCUTS_INITIALIZED, so that the pinned shortcuts are imported
 * anew by the next full look (ShortcutInitializer) instead of only their changes being collected.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShortcutReimportJobTest.UpdatedApplication.class)
public class ShortcutReimportJobTest {

    /** An onboarded install of version 1090 whose pinned shortcuts were imported. */
    public static class UpdatedApplication extends LauncherStartTest.OnboardedApplication {
        @Override
        public void onCreate() {
            getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE).edit()
                    .putInt("dralalio.launcher.key.VERSION_NAME", 1090)
                    .putBoolean("dralalio.launcher.key.N_SHORTCUTS_INITIALIZED", true).commit();
            super.onCreate();
        }
    }

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void updateImportsThePinnedShortcutsAnew() {
        Jobs.startHome();
        Jobs.settle();
        SharedPreferences prefs = (SharedPreferences) KoinContainer.get().rootScope.get(null, ClassKeys.of(SharedPreferences.class), null);
        assertFalse(prefs.getBoolean("dralalio.launcher.key.N_SHORTCUTS_INITIALIZED", true));
        assertEquals(1102, prefs.getInt("dralalio.launcher.key.VERSION_NAME", 0));
    }
}
