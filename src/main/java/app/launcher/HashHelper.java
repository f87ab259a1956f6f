package app.launcher;

/** Hash-code helpers for data classes. */
public final class HashHelper {
    private HashHelper() {
    }

    /** The hash code of an int field, as Integer.hashCode gives it. */
    public static int hashInt(int value) {
        return Integer.hashCode(value);
    }
}
