package app.launcher;

/** Companion of {@link LinearRgbColor}: the sRGB transfer curve. */
public final class LinearRgbColorCompanion {

    /** Encodes a linear-light channel value (0..1) with the sRGB transfer curve. */
    public static double toSrgb(LinearRgbColorCompanion companion, double linear) {
        if (linear <= 0.0031308d) {
            return linear * 12.92d;
        }
        return Math.pow(linear, 1.0d / 2.4d) * 1.055d - 0.055d;
    }
}
