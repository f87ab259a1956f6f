package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** Draws a drawable (a vector one, typically) into a new bitmap. */
public final class BitmapRenderer {

    /**
     * A bitmap of {@code width} x {@code height} (the drawable's intrinsic size, or 512, where 0 or less)
     * with the drawable drawn over all of it. Hardware configs become ARGB_8888, as a canvas can't draw
     * into them; without {@code useAlpha} an opaque RGB_565 bitmap is made.
     */
    public static Bitmap render(Drawable drawable, Bitmap.Config config, int width, int height, boolean useAlpha) {
        int targetWidth = width > 0 ? width : drawable.getIntrinsicWidth();
        int targetHeight = height > 0 ? height : drawable.getIntrinsicHeight();
        if (targetWidth <= 0) {
            targetWidth = 512;
        }
        if (targetHeight <= 0) {
            targetHeight = 512;
        }
        Bitmap.Config safeConfig = config == null || config == Bitmap.Config.HARDWARE ? Bitmap.Config.ARGB_8888 : config;
        if (!useAlpha && safeConfig == Bitmap.Config.ARGB_8888) {
            safeConfig = Bitmap.Config.RGB_565;
        }
        Bitmap bitmap = Bitmap.createBitmap(targetWidth, targetHeight, safeConfig);
        Rect oldBounds = new Rect(drawable.getBounds());
        drawable.setBounds(0, 0, targetWidth, targetHeight);
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(oldBounds);
        return bitmap;
    }
}
