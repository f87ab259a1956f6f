package app.launcher;

/** A list index that went past Integer.MAX_VALUE while counting (Kotlin's throwIndexOverflow). */
public final class IndexOverflow {
    private IndexOverflow() {
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
