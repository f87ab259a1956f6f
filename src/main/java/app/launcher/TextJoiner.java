package app.launcher;

/**
 * Small helpers for building strings.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    /** Appends {@code value} and then {@code suffix} to the builder and returns the finished text. */
    public static String finish(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
