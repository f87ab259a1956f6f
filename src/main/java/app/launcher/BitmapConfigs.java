package app.launcher;

import android.graphics.Bitmap;

/** The bitmap configs that image transformations work on directly (others are redrawn first). */
public final class BitmapConfigs {
    public static final Bitmap.Config[] configs = {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};
    public static final Bitmap.Config[] validConfigs = configs;
}
