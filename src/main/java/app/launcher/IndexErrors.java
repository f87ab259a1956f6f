package app.launcher;

/** Messages for an index that falls outside a list or array. */
public final class IndexErrors {
    private IndexErrors() {
    }

    /** The message for a position {@code index} outside 0..{@code size} (both ends allowed). */
    public static String validateIndex(int index, int size, String desc) {
        if (index < 0) {
            return String.format("%s (%s) must not be negative", desc, Integer.valueOf(index));
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return String.format("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
    }
}
