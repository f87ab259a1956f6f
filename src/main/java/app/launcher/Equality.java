package app.launcher;

/** Null-safe equality, as Kotlin's == compares: two nulls are equal, else the first's equals decides. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
