package app.launcher;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * How an image is to be fetched and decoded: the application context, the bitmap config, the target
 * size in pixels (0 or less: the image's own size) and whether the alpha channel is kept.
 */
public final class DecodeOptions {
    public final Context appContext;
    public final Bitmap.Config config;
    public final int width;
    public final int height;
    public final boolean useAlpha;

    public DecodeOptions(Context appContext, Bitmap.Config config, int width, int height, boolean useAlpha) {
        this.appContext = appContext;
        this.config = config;
        this.width = width;
        this.height = height;
        this.useAlpha = useAlpha;
    }
}
