package dralalio.launcher.theming;

import android.content.Context;
import android.view.ContextThemeWrapper;

import androidx.lifecycle.MutableLiveData;

import app.launcher.ColorModeListener;
import app.launcher.ThemeListener;
import app.launcher.TileActions;
import app.launcher.WallpaperListener;

import java.util.ArrayList;

/**
 * The launcher's theme manager as its colour users see it: the current palette (also as live data), the
 * theme that views are drawn in, and the listeners told when the theme, the wallpaper palette or the
 * colour mode changes. A listener is added to {@link #listeners} and hears each of the three kinds of
 * change it implements.
 */
public class ThemeController implements TileActions, app.launcher.ThemeManager {
    public final Context context;
    public final ArrayList<Object> listeners = new ArrayList<>();
    public final MutableLiveData<ColorPalette> paletteLiveData = new MutableLiveData<>();
    /** The style resource the launcher's views are drawn with. */
    public int themeResId;

    public ThemeController(Context context, int themeResId, ColorPalette palette) {
        this.context = context;
        this.themeResId = themeResId;
        this.paletteLiveData.setValue(palette);
    }

    public final ColorPalette getPalette() {
        return this.paletteLiveData.getValue();
    }

    /** A context that draws in the launcher's current theme. */
    public final Context createThemedContext() {
        return new ContextThemeWrapper(this.context, this.themeResId);
    }

    /** Publishes a new wallpaper palette; the listeners hear of it when it differs from the current one. */
    public final void setPalette(ColorPalette palette) {
        if (palette.equals(getPalette())) {
            return;
        }
        this.paletteLiveData.setValue(palette);
        for (Object listener : new ArrayList<>(this.listeners)) {
            if (listener instanceof WallpaperListener) {
                ((WallpaperListener) listener).onPaletteChanged();
            }
        }
    }

    /** Switches the theme the launcher's views are drawn with and tells the listeners. */
    public final void setTheme(int themeResId) {
        if (themeResId == this.themeResId) {
            return;
        }
        this.themeResId = themeResId;
        for (Object listener : new ArrayList<>(this.listeners)) {
            if (listener instanceof ThemeListener) {
                ((ThemeListener) listener).onThemeChanged();
            }
        }
    }

    /** Tells the listeners that the colour mode (light, dark, following the system) has changed. */
    public final void onColorModeChanged() {
        for (Object listener : new ArrayList<>(this.listeners)) {
            if (listener instanceof ColorModeListener) {
                ((ColorModeListener) listener).onModeChanged();
            }
        }
    }
}
