package app.launcher;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Rounding of pixel and dp sizes to whole numbers, and reading a small text file. */
public final class DensityUtils {

    private DensityUtils() {
    }

    /** Rounds to the nearest whole number, halves up; NaN can't be rounded. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return value > Integer.MAX_VALUE ? Integer.MAX_VALUE : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(value);
    }

    /** A size already scaled by the display density, as whole pixels. */
    public static int toPixels(float scaledSize) {
        return roundToInt(scaledSize);
    }

    /** A size in pixels divided by the density, as whole dp. */
    public static int scaleByDensity(float sizeInDp) {
        return roundToInt(sizeInDp);
    }

    /** A widget's scale worked out against the screen, as a whole number. */
    public static int clampScale(float scale) {
        return roundToInt(scale);
    }

    /** The whole content of a file as UTF-8 text. */
    public static String readText(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
