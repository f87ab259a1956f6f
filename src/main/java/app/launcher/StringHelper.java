package app.launcher;

/** String building helpers of the labels. */
public final class StringHelper {
    private StringHelper() {
    }

    /** The builder's text with the value and the suffix appended (e.g. "Label (" + detail + ")"). */
    public static String appendSuffixed(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
