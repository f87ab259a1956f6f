/*
 * Builds launcher icons from drawable resources. Each icon is tinted with the wallpaper foreground
 * color. In the mixed fill style, it is also stacked over a second copy that is tinted with a
 * faint, hue-matched background color. The constructor resolves the theme contexts and colors
 * once; generate only loads and tints drawables.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.ContextThemeWrapper;

import dralalio.launcher.R;

import java.util.Random;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

public final class LayeredIconRenderer implements IconSource {
    public final ContextThemeWrapper colorHelper;
    public final int onWallpaperColor;
    public final boolean lightTheme;
    public final boolean hasLayer;
    public final int layerTintColor;
    public final ContextThemeWrapper layerContext;

    public LayeredIconRenderer(LemurSticker style, Oklch hctColor, Context context) {
        IconStyle iconStyle;
        int size = style.weight.ordinal();
        boolean mixedFill = true;
        // Weight ordinal 0 picks W12 and ordinal 1 picks W15; any other ordinal throws.
        if(size != 0) {
            if(size != 1) {
                throw new NoWhenBranchMatchedException();
            }
            iconStyle = IconStyle.W15;
        }
        else {
            iconStyle = IconStyle.W12;
        }
        colorHelper = iconStyle.themed(context);
        onWallpaperColor = ThemeColors.resolveColor(context, R.attr.onWallpaperColor, null, 6);
        boolean theme = ThemeColors.isDarkTheme(context);
        lightTheme = !theme;
        size = style.fillStyle.ordinal();
        // Fill ordinal 0 gives a single tinted layer, and ordinal 1 adds the background layer; any
        // other ordinal throws.
        if(size != 0) {
            if(size != 1) {
                throw new NoWhenBranchMatchedException();
            }
        }
        else {
            mixedFill = false;
        }
        hasLayer = mixedFill;
        // chroma is capped at 0.05
        double it = 0.05;
        // For example, an input chroma of 0.12 becomes 0.05, while 0.03 stays 0.03.
        if(it > hctColor.chroma) {
            it = hctColor.chroma;
        }
        int toArgb;
        float alphaFraction;
        if(theme) {
            toArgb = new Oklch(0.3, it, hctColor.hue).toArgb();
            alphaFraction = 0.05F;
        }
        else {
            toArgb = new Oklch(0.9, it, hctColor.hue).toArgb();
            alphaFraction = 0.2F;
        }
        // In the dark theme, 255 * 0.05 = 12.75, which truncates to 12; in the light theme, 255 *
        // 0.2 = 51. The clamp keeps the alpha within 0 to 255.
        size = (int) (255 * alphaFraction);
        if(size < 0) {
            size = 0;
        }
        else if(size > 0xff) {
            size = 0xff;
        }
        // Keeps the RGB bits of the computed color and replaces its alpha byte; for example, alpha
        // 51 puts 0x33 in the top byte.
        layerTintColor = toArgb & 0xffffff | size << 24;
        layerContext = mixedFill ? new ContextThemeWrapper(context, R.style.NldIconPackMixedFill) : null;
    }

    @Override
    public final Object generate(int n, SuspendFunction1 function, int n1, Random random, Continuation continuation) {
        Integer integer = new Integer(onWallpaperColor);
        Drawable drawable = DrawableUtils.loadDrawable(colorHelper, n);
        BitmapUtils.tint(drawable, integer);
        if(hasLayer) {
            Drawable drawable1 = DrawableUtils.loadDrawable(layerContext, n);
            BitmapUtils.tint(drawable1, layerTintColor);
            // LayerDrawable draws index 0 first, so the tinted background sits beneath the
            // foreground icon.
            Drawable[] drawables = {drawable1, drawable};
            drawable = new LayerDrawable(drawables);
        }
        return new IconResult(drawable, lightTheme);
    }
}
