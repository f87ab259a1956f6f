package app.launcher;

/** Kotlin's String.replace(oldValue, newValue): every occurrence of a literal text replaced. */
public final class StringReplace {
    private StringReplace() {
    }

    /** {@code text} with every occurrence of {@code oldValue} replaced by {@code newValue}. */
    public static String replace(String text, String oldValue, String newValue) {
        if (oldValue.isEmpty()) {
            return text;
        }
        return text.replace(oldValue, newValue);
    }
}
