package app.launcher;

/** Companion of {@link TextDrawable}: the text a letter icon shows for a name. */
public final class TextDrawableCompanion {

    /**
     * The initials of a name (the first letters of its first and last words, upper-cased; one letter for
     * a one-word name), or null for a name without letters or digits.
     */
    public static String fromName(String name) {
        if (name == null) {
            return null;
        }
        String[] words = name.trim().split("\\s+");
        StringBuilder initials = new StringBuilder();
        for (String word : words) {
            if (word.isEmpty()) {
                continue;
            }
            int codePoint = word.codePointAt(0);
            if (!Character.isLetterOrDigit(codePoint)) {
                continue;
            }
            if (initials.length() == 0) {
                initials.appendCodePoint(Character.toUpperCase(codePoint));
            } else {
                initials.setLength(Character.charCount(initials.codePointAt(0)));
                initials.appendCodePoint(Character.toUpperCase(codePoint));
            }
        }
        return initials.length() == 0 ? null : initials.toString();
    }
    /**
     * A letter or emoji icon of {@code text} in {@code colors} (the credits rows' emoji, FetchPageAction), drawn at
     * {@code sizeRatio} of its size; {@code emoji} asks for the emoji presentation. Where {@code text} is empty the
     * initials of {@code extra} (the row's extra text) are drawn. In the Kotlin default mask bit 4 takes the size
     * ratio's default (two thirds) and bit 8 the emoji flag's (false).
     */
    public static TextDrawable create(TextDrawableCompanion companion, String text, ColorPair colors, float sizeRatio,
            boolean emoji, String extra, int defaults) {
        float ratio = (defaults & 4) != 0 ? 0.6666667f : sizeRatio;
        boolean asEmoji = (defaults & 8) != 0 ? false : emoji;
        String shown = text;
        if (shown == null || shown.isEmpty()) {
            shown = fromName(extra);
        }
        if (shown == null) {
            shown = "?";
        }
        return new TextDrawable(shown, colors, null, asEmoji, ratio, false);
    }

    /**
     * A letter icon of {@code text} in {@code colors} (the account's initials on the purchase screen), its letters
     * in the header typeface of {@code fonts}' current font set (FontManager); the default mask as above.
     */
    public static TextDrawable create(TextDrawableCompanion companion, String text, ColorPair colors, float sizeRatio,
            boolean emoji, AppComponentProvider fonts, int defaults) {
        float ratio = (defaults & 4) != 0 ? 0.6666667f : sizeRatio;
        boolean asEmoji = (defaults & 8) != 0 ? false : emoji;
        android.graphics.Typeface typeface = fonts instanceof FontManager
                ? ((FontManager) fonts).getHeaderTypeface() : null;
        return new TextDrawable(text, colors, typeface, asEmoji, ratio, false);
    }
}
