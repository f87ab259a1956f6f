/*
 * Reads text backwards one code point at a time and reports each code point's bidirectional class.
 * Directionality for code points below U+0700 comes from a table filled once when the class loads.
 */
package app.launcher;

public final class BidiCharScanner {
    // Cached directionality for chars below U+0700
    public static final byte[] directionalityTable = new byte[1792];

    public final CharSequence text;
    public final int length;
    public int index;
    public char lastChar;

    static {
        for (int i = 0; i < 1792; i++) {
            directionalityTable[i] = Character.getDirectionality(i);
        }
    }

    public BidiCharScanner(CharSequence text) {
        this.text = text;
        length = text.length();
    }

    /**
     * Reads the char just before index, so index must be above 0. A low surrogate makes it step
     * back over the whole pair and look up the full code point. For example, with "ab" plus an
     * emoji (length 4) and index 4, index becomes 2. Any other char moves back by one.
     */
    public final byte previousDirectionality() {
        int cursor = index - 1;
        lastChar = text.charAt(cursor);
        if (Character.isLowSurrogate(lastChar)) {
            int codePoint = Character.codePointBefore(text, index);
            index -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        index--;
        char c = lastChar;
        return c < 1792 ? directionalityTable[c] : Character.getDirectionality(c);
    }
}
