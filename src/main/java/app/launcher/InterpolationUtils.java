package app.launcher;

/** Linear interpolation between two values. */
public final class InterpolationUtils {
    private InterpolationUtils() {
    }

    /** The value the fraction of the way from {@code from} towards {@code to}, counted from {@code base}. */
    public static float interpolate(float to, float from, float fraction, float base) {
        return base + (to - from) * fraction;
    }
}
