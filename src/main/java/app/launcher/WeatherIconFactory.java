/*
 * Builds an inline image span from a drawable resource. It loads the drawable, tints it with the
 * theme's onWallpaperColor, wraps it with height multiplier 1.0, and places it in a centered span
 * with multiplier 1.8.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

public final class WeatherIconFactory {

    private static final float ICON_HEIGHT_MULTIPLIER = 1.0f;
    private static final float ICON_SPAN_MULTIPLIER = 1.8f;

    public static CenteredImageSpan createTintedIcon(Context context, int resId) {
        Drawable drawable = DrawableUtils.loadDrawable(context, resId);
        int themedColor = ThemeColors.resolveColor(context, R.attr.onWallpaperColor, null, 6);
        BitmapUtils.tint(drawable, themedColor);
        PlayIcon resizedDrawable = PlayIcon.Companion.wrap(drawable, ICON_HEIGHT_MULTIPLIER);
        return new CenteredImageSpan(resizedDrawable, ICON_SPAN_MULTIPLIER, false);
    }
}
