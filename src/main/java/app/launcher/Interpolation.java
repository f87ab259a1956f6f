package app.launcher;

/**
 * Linear interpolation helpers for animated outlines and bounds.
 */
public abstract class Interpolation {
    /**
     * Moves {@code base} by the part {@code fraction} of the distance from {@code start} to {@code end}:
     * with {@code base == start} this is the value {@code fraction} of the way from start to end.
     */
    public static float lerp(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
