package app.launcher;

import android.content.Context;
import android.content.res.Configuration;
import android.util.TypedValue;

import java.util.Locale;

/** Colors of the current theme: attributes resolved to colors, dark mode, and color conversions. */
public final class ThemeColors {

    private ThemeColors() {
    }

    /**
     * The color that the theme attribute {@code attr} stands for. {@code typedValue} is reused when given;
     * bit 2 of {@code defaults} (or a null value) makes a fresh one.
     */
    public static int resolveColor(Context context, int attr, TypedValue typedValue, int defaults) {
        TypedValue value = ((defaults & 2) != 0 || typedValue == null) ? new TypedValue() : typedValue;
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException("Attribute 0x" + Integer.toHexString(attr) + " is not set in the theme");
        }
        if (value.resourceId != 0) {
            return context.getColor(value.resourceId);
        }
        return value.data;
    }

    /** The color as #AARRGGBB, the way Kustom reads color variables. */
    public static String formatColor(int color) {
        return String.format(Locale.US, "#%08X", color);
    }

    /** Whether the context's configuration is in night mode. */
    public static boolean isDarkTheme(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    /** The sRGB color in the Oklab space. */
    public static OklabColor toOklab(int color) {
        double r = linear(((color >> 16) & 0xff) / 255.0);
        double g = linear(((color >> 8) & 0xff) / 255.0);
        double b = linear((color & 0xff) / 255.0);
        double l = Math.cbrt(0.4122214708 * r + 0.5363325363 * g + 0.0514459929 * b);
        double m = Math.cbrt(0.2119034982 * r + 0.6806995451 * g + 0.1073969566 * b);
        double s = Math.cbrt(0.0883024619 * r + 0.2817188376 * g + 0.6299787005 * b);
        return new OklabColor(
                0.2104542553 * l + 0.7936177850 * m - 0.0040720468 * s,
                1.9779984951 * l - 2.4285922050 * m + 0.4505937099 * s,
                0.0259040371 * l + 0.7827717662 * m - 0.8086757660 * s);
    }

    private static double linear(double channel) {
        return channel <= 0.04045 ? channel / 12.92 : Math.pow((channel + 0.055) / 1.055, 2.4);
    }

    /**
     * The colour the launcher themes itself in when no theme colour is picked: the main colour of the
     * wallpaper's palette (the primary colour {@code ContinuationDispatcher.buildPalette} takes), opaque.
     */
    public static int resolveThemeColor(Context context, dralalio.launcher.theming.WallpaperColorPalette palette) {
        return palette.primaryColor | 0xFF000000;
    }
}
