package app.launcher;

/** Static helpers behind compiled Kotlin code. */
public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    // Kotlin's == on references: null-safe equals
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    // Kotlin's == on two strings: null-safe equals
    public static boolean stringsMatch(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    // Kotlin's compareTo on two longs
    public static int compareLong(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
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
