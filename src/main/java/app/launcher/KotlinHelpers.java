package app.launcher;

/** Static helpers behind compiled Kotlin code. */
public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    // Kotlin's mapCapacity: the hash map capacity that holds expectedSize entries without a rehash
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((float) expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
