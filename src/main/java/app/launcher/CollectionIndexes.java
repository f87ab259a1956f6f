package app.launcher;

/** The index checks of the loops that number their items. */
public final class CollectionIndexes {
    private CollectionIndexes() {
    }

    /** An item's index went past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
