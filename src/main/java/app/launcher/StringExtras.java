package app.launcher;

import java.util.NoSuchElementException;

/** String helpers. */
public final class StringExtras {
    private StringExtras() {
    }

    /** The first character of {@code text}; throws when it is empty. */
    public static char firstChar(CharSequence text) {
        if (text.length() == 0) {
            throw new NoSuchElementException("Char sequence is empty.");
        }
        return text.charAt(0);
    }
}
