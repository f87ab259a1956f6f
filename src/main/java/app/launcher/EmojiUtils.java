package app.launcher;

/** Script checks on search text. */
public final class EmojiUtils {
    private EmojiUtils() {
    }

    /**
     * Whether every letter of {@code text} is a CJK one (Han, kana, Hangul, Bopomofo): such text is matched
     * as it is written, not fuzzily.
     */
    public static boolean isCjkText(String text) {
        boolean sawLetter = false;
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            i += Character.charCount(codePoint);
            if (!Character.isLetter(codePoint)) {
                continue;
            }
            if (!CodePoint.CJK_BLOCKS.contains(Character.UnicodeBlock.of(codePoint))) {
                return false;
            }
            sawLetter = true;
        }
        return sawLetter;
    }
}
