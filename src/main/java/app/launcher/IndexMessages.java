package app.launcher;

/**
 * Messages for out-of-range list positions.
 */
public final class IndexMessages {
    private IndexMessages() {
    }

    // A position may be 0..size inclusive.
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
