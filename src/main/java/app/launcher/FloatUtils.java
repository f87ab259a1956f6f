package app.launcher;

import kotlin.math.MathKt;

/** Rounding of floating-point values to whole numbers (half away from zero; NaN is refused). */
public final class FloatUtils {

    public static int round(double value) {
        return MathKt.roundToInt(value);
    }

    public static int round(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
