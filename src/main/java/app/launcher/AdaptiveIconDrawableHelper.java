package app.launcher;

import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;

/** The parts of an app's adaptive icon (Android 8 and later) that the icon loader redraws in its own shape. */
public final class AdaptiveIconDrawableHelper {
    private AdaptiveIconDrawableHelper() {
    }

    public static boolean isAdaptive(Drawable icon) {
        return BuildFlags.enabled && icon instanceof AdaptiveIconDrawable;
    }

    /** The icon's foreground layer; a transparent layer where the icon has none. */
    public static Drawable foreground(AdaptiveIconDrawable icon) {
        Drawable foreground = icon.getForeground();
        return foreground != null ? foreground : new android.graphics.drawable.ColorDrawable(0);
    }
}
