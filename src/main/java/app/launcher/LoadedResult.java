package app.launcher;

import android.graphics.drawable.Drawable;

/**
 * A request that loaded its image; {@code dataSource} tells where from (0 memory, 1 memory cache,
 * 2 disk, 3 network).
 */
public final class LoadedResult extends SuspendResult {
    public static final int SOURCE_MEMORY = 0;
    public static final int SOURCE_MEMORY_CACHE = 1;
    public static final int SOURCE_DISK = 2;
    public static final int SOURCE_NETWORK = 3;

    public final Drawable drawable;
    public final int dataSource;

    public LoadedResult(Drawable drawable, int dataSource) {
        this.drawable = drawable;
        this.dataSource = dataSource;
    }

    @Override
    public final Drawable getDrawable() {
        return this.drawable;
    }
}
