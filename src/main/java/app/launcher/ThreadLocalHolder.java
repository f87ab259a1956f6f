package app.launcher;

/**
 * Per-thread scratch storage for drawing code.
 */
public final class ThreadLocalHolder {
    /** Three doubles per thread, for color conversions that must not allocate while drawing. */
    public static final ThreadLocal current = ThreadLocal.withInitial(() -> new double[3]);

    private ThreadLocalHolder() {
    }
}
