package app.launcher;

/** String building helpers shared by the generated toString() and log lines. */
public final class StringUtil {
    private StringUtil() {
    }

    /** Appends the value and the closing text, then returns the whole string. */
    public static String build(StringBuilder stringBuilder, int value, String suffix) {
        stringBuilder.append(value);
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }

    /** Joins text and numbers in order: prefix + first + middle + second. */
    public static String concat(String prefix, int first, String middle, int second) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(prefix);
        stringBuilder.append(first);
        stringBuilder.append(middle);
        stringBuilder.append(second);
        return stringBuilder.toString();
    }
}
