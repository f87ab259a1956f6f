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
}
