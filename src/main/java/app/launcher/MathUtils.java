package app.launcher;

public final class MathUtils {
    private MathUtils() {
    }

    // Initial capacity for a hash map that will hold expectedSize entries without growing
    public static int max(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1 << 30) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /** A value made on first use by {@code initializer}, under a lock (Kotlin's synchronized lazy). */
    public static kotlin.Lazy lazy(kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    /** {@code value} held within {@code min} and {@code max}. */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    /** Whether {@code activity} is still on its way (neither finishing nor destroyed). */
    public static boolean isActivityAlive(android.app.Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }
}
