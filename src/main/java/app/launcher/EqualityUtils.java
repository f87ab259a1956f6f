package app.launcher;

public final class EqualityUtils {
    private EqualityUtils() {
    }

    // Null-safe equality: two nulls are equal, otherwise the first one's equals decides
    public static boolean areEqual(Object first, Object second) {
        if (first == null) {
            return second == null;
        }
        return first.equals(second);
    }
}
