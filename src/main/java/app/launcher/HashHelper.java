package app.launcher;

/** Hash-code helpers for data classes. */
public final class HashHelper {
    private HashHelper() {
    }

    /** The hash code of an int field, as Integer.hashCode gives it. */
    public static int hashInt(int value) {
        return Integer.hashCode(value);
    }

    /** Adds a nullable field's hash code to a running data-class hash and multiplies by the next factor. */
    public static int combine(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
