package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import app.launcher.ServerAddress;
import app.launcher.ItemViewHolder2;
import app.launcher.WallpaperTileViewHolder;
import backend.BackendServer;
import coil.request.ImageResult;
import coil.request.SuccessResult;
import coil.util.CoilUtils;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Online, Look &gt; Wallpapers lists the collection the backend stand-in serves: one row a category with its first
 * wallpaper's thumbnail, and a tap on a category opens it into a grid of its wallpapers' thumbnails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class, qualifiers = "h560dp")
public class WallpaperCollectionListJobTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(data.getRoot().toPath(), 0);
        System.setProperty(ServerAddress.PROPERTY, backend.address());
        fill(data.getRoot().toPath());
    }

    /** The stand-in's data folder {@code root}: the collection, its thumbnails and one full image. */
    static void fill(Path root) throws Exception {
        Files.createDirectories(root.resolve("wallpapers"));
        Files.write(root.resolve("wallpapers/collection.json"), ("["
                + "{\"key\":\"dunes\",\"category\":\"Nature\",\"path\":\"full/dunes.png\",\"thumbnail\":\"thumbs/dunes.png\"},"
                + "{\"key\":\"bridge\",\"category\":\"City\",\"path\":\"full/bridge.png\",\"thumbnail\":\"thumbs/bridge.png\"},"
                + "{\"key\":\"forest\",\"category\":\"Nature\",\"path\":\"full/forest.png\",\"thumbnail\":\"thumbs/forest.png\"}"
                + "]").getBytes(StandardCharsets.UTF_8));
        image(root.resolve("wallpapers.example/thumbs/dunes.png"), 30, 20);
        image(root.resolve("wallpapers.example/thumbs/bridge.png"), 32, 20);
        image(root.resolve("wallpapers.example/thumbs/forest.png"), 34, 20);
        image(root.resolve("wallpapers.harbor.example/full/dunes.png"), 90, 160);
    }

    /** A PNG of {@code width} x {@code height} at {@code file}. */
    static void image(Path file, int width, int height) throws Exception {
        Files.createDirectories(file.getParent());
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file.toFile());
    }

    @After
    public void stop() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        System.clearProperty(ServerAddress.PROPERTY);
        backend.stop();
    }

    /** Look &gt; Wallpapers, online: the collection screen as it opens. */
    static WallpaperCollectionActivity openCollection() {
        SettingsActivity settings = Jobs.openSettings(Jobs.startHome());
        UsageReportUploadJobTest.online();
        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.pref_category_look));
        Jobs.settle();
        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.pref_wallpapers));
        Intent started = Shadows.shadowOf(settings).getNextStartedActivity();
        return Robolectric.buildActivity(WallpaperCollectionActivity.class, started).setup().get();
    }

    /** The widths of the thumbnails the grid's rows of {@code type} show, once they are loaded (waits up to 10 s). */
    static List<Integer> thumbnailWidths(RecyclerView grid, Class<?> type, int expected) {
        List<Integer> widths = new ArrayList<>();
        for (int round = 0; round < 10 && widths.size() < expected; round++) {
            Jobs.settle();
            widths.clear();
            for (int i = 0; i < grid.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = grid.getChildViewHolder(grid.getChildAt(i));
                if (!type.isInstance(holder)) {
                    continue;
                }
                ImageView view = holder instanceof ItemViewHolder2 ? ((ItemViewHolder2) holder).iconView
                        : ((WallpaperTileViewHolder) holder).imageView;
                ImageResult result = CoilUtils.result(view);
                if (result instanceof SuccessResult && result.getDrawable() instanceof BitmapDrawable) {
                    widths.add(((BitmapDrawable) result.getDrawable()).getBitmap().getWidth());
                }
            }
        }
        return widths;
    }

    @Test
    public void theCollectionListsItsCategoriesAndWallpapersWithTheirThumbnails() {
        WallpaperCollectionActivity wallpapers = openCollection();
        Jobs.settle();
        List<String> texts = Jobs.texts(wallpapers.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Nature") && texts.contains("City"));
        // each category shows its first wallpaper's thumbnail, as the server sent it
        List<Integer> categories = thumbnailWidths(wallpapers.recyclerView, ItemViewHolder2.class, 2);
        assertTrue(categories.toString(), categories.contains(32) && (categories.contains(30) || categories.contains(34)));

        Jobs.tap(wallpapers.getWindow().getDecorView(), "Nature");
        List<Integer> tiles = thumbnailWidths(wallpapers.recyclerView, WallpaperTileViewHolder.class, 2);
        assertEquals(2, tiles.size());
        assertTrue(tiles.toString(), tiles.contains(30) && tiles.contains(34));
    }

    @Test
    public void aCategoryWhoseThumbnailDoesNotLoadShowsTheNoConnectionMark() throws Exception {
        Files.delete(data.getRoot().toPath().resolve("wallpapers.example/thumbs/bridge.png"));
        WallpaperCollectionActivity wallpapers = openCollection();
        RecyclerView grid = wallpapers.recyclerView;
        ItemViewHolder2 city = null;
        ItemViewHolder2 nature = null;
        for (int round = 0; round < 10 && (city == null || city.infoView.getVisibility() != android.view.View.VISIBLE); round++) {
            Jobs.settle();
            for (int i = 0; i < grid.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = grid.getChildViewHolder(grid.getChildAt(i));
                if (holder instanceof ItemViewHolder2) {
                    ItemViewHolder2 card = (ItemViewHolder2) holder;
                    if ("City".contentEquals(card.titleView.getText())) {
                        city = card;
                    } else if ("Nature".contentEquals(card.titleView.getText())) {
                        nature = card;
                    }
                }
            }
        }
        // the card whose thumbnail failed shows the no-connection mark; the other one does not
        assertTrue(city != null && nature != null);
        assertEquals(android.view.View.VISIBLE, city.infoView.getVisibility());
        assertEquals(android.view.View.GONE, nature.infoView.getVisibility());
    }
}
