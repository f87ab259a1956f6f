package app.launcher;

/** Rounding as Kotlin's roundToInt does it, for the Java callers. */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** The nearest int, halves rounded up; NaN can't be rounded. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
