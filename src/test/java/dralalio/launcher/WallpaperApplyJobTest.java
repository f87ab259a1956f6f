package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.launcher.ServerAddress;
import app.launcher.WallpaperTileViewHolder;
import backend.BackendServer;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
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
 * In the collection the backend stand-in serves, a tap on a wallpaper's tile opens its full image from the stand-in,
 * and a tap on that preview asks where it goes (the home screen checked); Apply sets it as the device's home screen
 * wallpaper and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class, qualifiers = "h560dp")
public class WallpaperApplyJobTest {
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
    public void aTappedWallpaperOpensAndItsTapSetsTheDeviceWallpaper() {
        WallpaperCollectionActivity wallpapers = openDunes();

        wallpapers.previewImageView.performClick();
        Jobs.settle();
        Jobs.tap(wallpapers.getWindow().getDecorView(), wallpapers.getString(R.string.button_apply));
        for (int round = 0; round < 5 && !wallpapers.isFinishing(); round++) {
            Jobs.settle();
        }
        Bitmap set = Shadows.shadowOf(WallpaperManager.getInstance(wallpapers)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertNotNull(set);
        assertEquals(90, set.getWidth());
        assertTrue(wallpapers.isFinishing());
    }

    /** Opens the collection, then the Nature category, then the dunes tile's preview with its full image. */
    static WallpaperCollectionActivity openDunes() {
        WallpaperCollectionActivity wallpapers = WallpaperCollectionListJobTest.openCollection();
        Jobs.settle();
        Jobs.tap(wallpapers.getWindow().getDecorView(), "Nature");
        RecyclerView grid = wallpapers.recyclerView;
        WallpaperCollectionListJobTest.thumbnailWidths(grid, WallpaperTileViewHolder.class, 2);
        View dunes = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = grid.getChildViewHolder(grid.getChildAt(i));
            if (holder instanceof WallpaperTileViewHolder && ((WallpaperTileViewHolder) holder).imageView.getDrawable() != null
                    && ((WallpaperTileViewHolder) holder).imageView.getDrawable().getIntrinsicWidth() == 30) {
                dunes = holder.itemView;
            }
        }
        assertNotNull("the dunes tile", dunes);
        dunes.performClick();
        for (int round = 0; round < 10 && (wallpapers.previewImageView.getDrawable() == null
                || wallpapers.previewImageView.getDrawable().getIntrinsicWidth() != 90); round++) {
            Jobs.settle();
        }
        assertEquals(View.VISIBLE, wallpapers.previewImageView.getVisibility());
        assertEquals(90, wallpapers.previewImageView.getDrawable().getIntrinsicWidth()); // the full image the stand-in served
        return wallpapers;
    }
}
