package app.launcher;

/** Keeps every character but the ETB control character (U+0017), which item labels may carry. */
public final class ControlCharFilter implements CharPredicate {
    public static final ControlCharFilter INSTANCE = new ControlCharFilter();

    private ControlCharFilter() {
    }

    @Override
    public boolean test(char c) {
        return c != '\u0017';
    }
}
