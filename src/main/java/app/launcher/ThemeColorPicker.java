package app.launcher;

import android.content.SharedPreferences;

/**
 * The theme colour picker (ThemeColorLambda's theme colour page, the "themecolorinternal" command): the
 * dialog host it shows in, the theme manager whose wallpaper colours it offers ({@code colorSource}, a
 * ContinuationDispatcher) and the preferences the picked colour is kept in (THEME_COLOR_OVERRIDE, which
 * the theme manager follows).
 * The first commit's ColorGridItem and ActionClickListener2 call it CacheOwner, a name the build gives another class.
 */
public final class ThemeColorPicker {
    public static final String KEY_THEME_COLOR_OVERRIDE = "dralalio.launcher.key.THEME_COLOR_OVERRIDE";

    public final DialogHost dialogHost;
    public final Object colorSource;
    public final SharedPreferences preferences;

    public ThemeColorPicker(DialogHost dialogHost, Object colorSource, SharedPreferences preferences) {
        this.dialogHost = dialogHost;
        this.colorSource = colorSource;
        this.preferences = preferences;
    }

    /** The picked theme colour, 0 when the colour follows the wallpaper. */
    public final int getThemeColorOverride() {
        return this.preferences.getInt(KEY_THEME_COLOR_OVERRIDE, 0);
    }
}
