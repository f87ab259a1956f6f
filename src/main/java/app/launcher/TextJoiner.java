package app.launcher;

/**
 * Small helpers for building strings.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    /** The two texts one after the other. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** Appends {@code value} and then {@code suffix} to the builder and returns the finished text. */
    public static String finish(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
