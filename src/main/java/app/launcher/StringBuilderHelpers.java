package app.launcher;

/** Builds the toString texts of small value classes. */
public abstract class StringBuilderHelpers {

    /** Appends {@code value} and {@code suffix} to {@code builder} and returns the whole text. */
    public static String appendAndClose(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
