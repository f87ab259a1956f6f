package app.launcher;

import android.graphics.Bitmap;

/** A background layer drawn from one bitmap, tinted with the theme's colour when it is drawn. */
public final class BitmapLayer {
    public final Bitmap bitmap;

    public BitmapLayer(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
