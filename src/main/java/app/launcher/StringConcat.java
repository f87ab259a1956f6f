package app.launcher;

/** String building helpers that the compiler's string concatenation was turned into. */
public abstract class StringConcat {

    public static final String concat(String prefix, long value) {
        return prefix + value;
    }

    public static final String join(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
