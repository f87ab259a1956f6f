package app.launcher;

import android.content.Context;

/** A dimension resource read in the two forms the icon-size code needs (AppComponent). */
public final class DimenUtils {
    private DimenUtils() {
    }

    /** The dimension {@code resId} in pixels, unrounded. */
    public static float getDimen(Context context, int resId) {
        return context.getResources().getDimension(resId);
    }

    /** The dimension {@code resId} in whole pixels, as a size (at least one pixel where it is not zero). */
    public static int getDimenPixels(Context context, int resId) {
        return ResourceUtils.getDimensionPixelSize(context, resId);
    }
}
