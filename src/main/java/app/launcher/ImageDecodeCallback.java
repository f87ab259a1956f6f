/*
 * Turns one image source into a result object, with kind choosing the path. A Bitmap is wrapped as
 * a BitmapDrawable. A ByteBuffer is copied into a Buffer2 and wrapped in a BufferSource inside a
 * LookupKey. Any other source is cast to Drawable, and vectors are rasterized. Resources, target
 * size, bitmap config and the alpha flag all come from the DecodeOptions held in context.
 */
package app.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ImageDecodeCallback implements Callback2 {

    public final DecodeOptions context;
    // Source type: 0 bitmap, 1 byte buffer, otherwise drawable
    public final int kind;
    public final Object source;

    public ImageDecodeCallback(Object obj, DecodeOptions decodeOptions, int i) {
        kind = i;
        source = obj;
        context = decodeOptions;
    }

    @Override
    public final Object apply(Continuation2 continuation) {
        boolean flag = false;
        switch (kind) {
        case 0:
            Bitmap bitmap = (Bitmap) source;
            Resources resources = context.appContext.getResources();
            android.graphics.drawable.BitmapDrawable bitmapdrawable = new BitmapDrawable(resources, bitmap);
            boolean flag2 = false;
            // A bitmap source is already raster, so IconItem2 gets false as its second argument,
            // the same value a non-vector drawable gets further down.
            return new IconItem2(bitmapdrawable, flag2, 2);
        case 1:
            ByteBuffer bytebuffer = (ByteBuffer) source;
            Buffer2 buffer2;
            Context context1;
            BufferSource bytesource;
            // The finally block rewinds the source buffer to position 0 whether or not the copy
            // succeeds. This leaves the caller's ByteBuffer readable from the start afterward.
            try {
                buffer2 = new Buffer2();
                buffer2.write(bytebuffer);
            } finally {
                ((Buffer) bytebuffer).position(0);
            }
            context1 = context.appContext;
            bytesource = new BufferSource(buffer2, context1);
            return new LookupKey(bytesource, null, 2);
        default:
            Drawable drawable = (Drawable) source;
            Bitmap.Config aconfig[] = BitmapConfigs.configs;
            if (drawable instanceof VectorDrawable || (drawable instanceof VectorDrawableCompat)) {
                flag = true;
            }
            Object obj = drawable;
            // Vector drawables are rendered into a bitmap
            if (flag) {
                Bitmap.Config config = context.config;
                int k = context.height;
                boolean flag1 = context.useAlpha;
                // The vector is drawn at context.width by context.height with the configured
                // bitmap config and alpha flag, then wrapped in a BitmapDrawable.
                Bitmap bitmap1 = BitmapRenderer.render(drawable, config, context.width, k, flag1);
                Resources resources1 = context.appContext.getResources();
                android.graphics.drawable.BitmapDrawable bitmapdrawable1 = new BitmapDrawable(resources1, bitmap1);
                obj = bitmapdrawable1;
            }
            // The second argument is true only when the drawable was a vector that was rasterized
            // above. Other drawables are passed through unchanged with false.
            return new IconItem2(((Drawable) (obj)), flag, 2);
        }
    }
}
