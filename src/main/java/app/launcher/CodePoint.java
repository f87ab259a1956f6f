package app.launcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** One Unicode code point of a search query; queries with CJK code points are matched on transliterations. */
public final class CodePoint {
    public static final Set CJK_BLOCKS = new HashSet(Arrays.asList(
            Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS,
            Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A,
            Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B,
            Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS,
            Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION,
            Character.UnicodeBlock.HIRAGANA,
            Character.UnicodeBlock.KATAKANA,
            Character.UnicodeBlock.HANGUL_SYLLABLES,
            Character.UnicodeBlock.HANGUL_JAMO,
            Character.UnicodeBlock.HANGUL_COMPATIBILITY_JAMO,
            Character.UnicodeBlock.BOPOMOFO));

    public final int value;

    public CodePoint(int value) {
        this.value = value;
    }

    // The query's code points, in order.
    public static List tokenize(String text) {
        ArrayList parts = new ArrayList(text.length());
        int i = 0;
        while (i < text.length()) {
            int codePoint = text.codePointAt(i);
            parts.add(new CodePoint(codePoint));
            i += Character.charCount(codePoint);
        }
        return parts;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof CodePoint && ((CodePoint) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return new String(Character.toChars(this.value));
    }
}
