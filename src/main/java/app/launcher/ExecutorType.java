package app.launcher;

import android.util.LruCache;

import kotlin.jvm.functions.Function0;

/**
 * Initializers of lazily made caches. IO makes the cache of resolved Sesame shortcut actions by
 * shortcut id, which the shortcut mapper fills as shortcuts are looked up and clears when the
 * icon shape or system state changes.
 */
public final class ExecutorType implements Function0<Object> {
    /** Capacity of the shortcut action cache. */
    public static final int SHORTCUT_CACHE_SIZE = 512;
    public static final ExecutorType IO = new ExecutorType(SHORTCUT_CACHE_SIZE);

    public final int maxSize;

    public ExecutorType(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public final Object invoke() {
        return new LruCache<String, Object>(this.maxSize);
    }
}
