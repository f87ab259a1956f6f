package app.launcher;

/** String joins the compiled Kotlin templates call: a text with a number or another text after it. */
public final class Strings {

    private Strings() {
    }

    /** {@code prefix} followed by {@code value} in decimal. */
    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    /** {@code prefix} followed by {@code value}. */
    public static String prefixed(String prefix, String value) {
        return prefix + value;
    }
}
