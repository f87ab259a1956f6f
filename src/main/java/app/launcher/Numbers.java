package app.launcher;

/** Small number helpers. */
public abstract class Numbers {

    /** {@code value} brought within {@code min}..{@code max}. */
    public static float clamp(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    /** The decimal integer {@code text} stands for, or null when it is none. */
    public static Integer parseIntOrNull(String text) {
        try {
            return Integer.valueOf(Integer.parseInt(text));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
