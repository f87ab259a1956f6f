package app.launcher;

/** Text checks for file names, as Kotlin's String extensions with their defaults. */
public abstract class FileFilters {

    /** Whether {@code text} is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Where {@code part} first occurs in {@code text}, or -1; the mask bits set mean the start index (2)
     * and ignoreCase (4) were left at their defaults, 0 and false.
     */
    public static int indexOf(CharSequence text, String part, int mask) {
        return text.toString().indexOf(part);
    }
}
