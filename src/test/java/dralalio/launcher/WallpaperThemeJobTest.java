package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import androidx.recyclerview.widget.RecyclerView;
import app.launcher.ServerAddress;
import app.launcher.ItemViewHolder2;
import backend.BackendServer;
import com.google.android.material.card.MaterialCardView;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import java.awt.image.BufferedImage;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Each category card of the wallpaper collection takes its colours from its thumbnail once it is loaded: dark text
 * over a light wallpaper, white text over a dark one, with a shadow and scrim to match.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LauncherStartTest.OnboardedApplication.class, qualifiers = "h560dp")
public class WallpaperThemeJobTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(data.getRoot().toPath(), 0);
        System.setProperty(ServerAddress.PROPERTY, backend.address());
        Path root = data.getRoot().toPath();
        Files.createDirectories(root.resolve("wallpapers"));
        Files.write(root.resolve("wallpapers/collection.json"), ("["
                + "{\"key\":\"snow\",\"category\":\"Snow\",\"path\":\"full/snow.png\",\"thumbnail\":\"thumbs/snow.png\"},"
                + "{\"key\":\"night\",\"category\":\"Night\",\"path\":\"full/night.png\",\"thumbnail\":\"thumbs/night.png\"}"
                + "]").getBytes(StandardCharsets.UTF_8));
        image(root.resolve("wallpapers.example/thumbs/snow.png"), 0xF4F4F0);
        image(root.resolve("wallpapers.example/thumbs/night.png"), 0x101828);
    }

    /** A 40 x 24 PNG of one {@code rgb} colour at {@code file}. */
    static void image(Path file, int rgb) throws Exception {
        Files.createDirectories(file.getParent());
        BufferedImage image = new BufferedImage(40, 24, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 24; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ImageIO.write(image, "png", file.toFile());
    }

    @After
    public void stop() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        System.clearProperty(ServerAddress.PROPERTY);
        backend.stop();
    }

    @Test
    public void eachCategoryCardTakesItsThumbnailsColours() {
        WallpaperCollectionActivity wallpapers = WallpaperCollectionListJobTest.openCollection();
        Map<String, ItemViewHolder2> cards = new HashMap<>();
        for (int round = 0; round < 20; round++) {
            Jobs.settle();
            cards.clear();
            RecyclerView grid = wallpapers.recyclerView;
            for (int i = 0; i < grid.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = grid.getChildViewHolder(grid.getChildAt(i));
                if (holder instanceof ItemViewHolder2
                        && ((ItemViewHolder2) holder).titleView.getCurrentTextColor() != Color.WHITE) {
                    cards.put(((ItemViewHolder2) holder).titleView.getText().toString(), (ItemViewHolder2) holder);
                }
            }
            if (cards.containsKey("Snow")) {
                break;
            }
        }
        // the light wallpaper's card: dark title, light shadow and scrim
        ItemViewHolder2 snow = cards.get("Snow");
        assertTrue(cards.keySet().toString(), snow != null);
        assertEquals(0xDE000000, snow.titleView.getCurrentTextColor());
        assertEquals(0x66FFFFFF, snow.titleView.getShadowColor());
        assertEquals(0x66FFFFFF & 0x00FFFFFF, scrimColor(snow.scrimView.getBackground()) & 0x00FFFFFF);
        // its ripple is an accent of the wallpaper's colour
        int ripple = ((MaterialCardView) snow.linkView).getRippleColor().getDefaultColor();
        assertEquals(0x52, Color.alpha(ripple));
        // the dark wallpaper's card: white title over a dark shadow
        RecyclerView grid = wallpapers.recyclerView;
        for (int i = 0; i < grid.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = grid.getChildViewHolder(grid.getChildAt(i));
            if (holder instanceof ItemViewHolder2
                    && "Night".contentEquals(((ItemViewHolder2) holder).titleView.getText())) {
                ItemViewHolder2 night = (ItemViewHolder2) holder;
                assertEquals(Color.WHITE, night.titleView.getCurrentTextColor());
                assertEquals(0x66000000, night.titleView.getShadowColor());
            }
        }
    }

    /** The colour at the bottom of a card's scrim. */
    static int scrimColor(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ((ColorDrawable) drawable).getColor();
        }
        return ((GradientDrawable) drawable).getColors()[0];
    }
}
