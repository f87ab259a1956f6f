package dralalio.launcher;

import static org.junit.Assert.assertEquals;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Color;

import app.launcher.ClassKeys;
import app.launcher.KoinContainer;

import dralalio.launcher.theming.ContinuationDispatcher;
import dralalio.launcher.ui.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWallpaperManager;

/**
 * A wallpaper set while the launcher is away (the system tells the theme manager's colour listener nothing then):
 * back on the home screen, the launcher takes in the new wallpaper's colours (HomeActivityLoader).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class, shadows = WallpaperReturnJobTest.ColoredWallpaper.class)
public class WallpaperReturnJobTest {

    /** Robolectric's wallpaper manager with the colours the system reports for the wallpaper (it reports none). */
    @Implements(WallpaperManager.class)
    public static class ColoredWallpaper extends ShadowWallpaperManager {
        static int color;

        @Implementation
        protected WallpaperColors getWallpaperColors(int which) {
            return new WallpaperColors(Color.valueOf(color), null, null);
        }
    }

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aWallpaperSetWhileAwayColoursTheLauncherOnReturn() throws Exception {
        ColoredWallpaper.color = 0xFF1565C0;
        ActivityController<HomeActivity> home = Jobs.startHome();
        Jobs.settle();
        ContinuationDispatcher themes = (ContinuationDispatcher) KoinContainer.get().rootScope
                .get(null, ClassKeys.of(ContinuationDispatcher.class), null);
        assertEquals(0xFF1565C0, themes.wallpaperPalette.primaryColor);

        // Another app sets a red wallpaper while the launcher is in the background
        home.pause().stop();
        ColoredWallpaper.color = 0xFFC62828;
        WallpaperManager.getInstance(RuntimeEnvironment.getApplication())
                .setBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        Jobs.settle();

        home.restart().start().resume();
        Jobs.settle();
        assertEquals(0xFFC62828, themes.wallpaperPalette.primaryColor);
    }
}
