package app.launcher;

import android.util.LruCache;

/**
 * The widget previews (PNG bytes) the picker has loaded, by widget (WidgetPreviewKey): BitmapSaveCoroutine keeps a
 * freshly loaded preview here through ProfileController's store (IconDao.put), and LoadWidgetPreviewLambda reads it
 * back through its cache (IconCache.loadBytes) before it loads that preview again.
 */
public final class WidgetPreviewBytes {
    private static final LruCache<String, byte[]> PREVIEWS = new LruCache<String, byte[]>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, byte[] value) {
            return value.length;
        }
    };

    private WidgetPreviewBytes() {
    }

    public static void put(String key, byte[] bytes) {
        PREVIEWS.put(key, bytes);
    }

    public static byte[] get(String key) {
        return PREVIEWS.get(key);
    }
}
