package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;
import app.launcher.ServerAddress;
import backend.BackendServer;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * A tap on an open wallpaper's preview asks where it goes (collectWallpapers: WallpaperDialogAction's home screen and
 * lock screen boxes in the selection sheet); with the lock screen checked instead of the home screen, Apply sets the
 * wallpaper the stand-in served on the lock screen only and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class, qualifiers = "h560dp")
public class WallpaperLockScreenJobTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(data.getRoot().toPath(), 0);
        System.setProperty(ServerAddress.PROPERTY, backend.address());
        WallpaperCollectionListJobTest.fill(data.getRoot().toPath());
    }

    @After
    public void stop() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        System.clearProperty(ServerAddress.PROPERTY);
        backend.stop();
    }

    @Test
    public void theChosenLockScreenGetsTheWallpaper() {
        WallpaperCollectionActivity wallpapers = WallpaperApplyJobTest.openDunes();
        wallpapers.previewImageView.performClick();
        Jobs.settle();
        View screen = wallpapers.getWindow().getDecorView();
        List<String> shown = Jobs.texts(screen);
        assertTrue(shown.toString(), shown.contains(wallpapers.getString(R.string.wallpaper_apply_title)));
        Jobs.tap(screen, wallpapers.getString(R.string.lock_screen));
        Jobs.tap(screen, wallpapers.getString(R.string.wallpaper_home_screen));
        Jobs.tap(screen, wallpapers.getString(R.string.button_apply));
        for (int round = 0; round < 5 && !wallpapers.isFinishing(); round++) {
            Jobs.settle();
        }
        WallpaperManager manager = WallpaperManager.getInstance(wallpapers);
        Bitmap lock = Shadows.shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK);
        assertNotNull(lock);
        assertEquals(90, lock.getWidth());
        assertNull(Shadows.shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertTrue(wallpapers.isFinishing());
    }
}
