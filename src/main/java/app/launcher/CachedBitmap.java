/*
 * Immutable holder that pairs a bitmap with a metadata map and an integer version, all fixed at
 * construction.
 */
package app.launcher;

import android.graphics.Bitmap;

import java.util.Map;

public final class CachedBitmap {
    public final Bitmap bitmap;
    public final Map metadata;
    public final int version;

    public CachedBitmap(Bitmap bitmap, Map metadata, int version) {
        this.bitmap = bitmap;
        this.metadata = metadata;
        this.version = version;
    }
}
