package app.launcher;

/** Text rules of the crash reporter's user data. */
public final class CrashStrings {
    private CrashStrings() {
    }

    /** The value trimmed and cut to at most maxLength characters; null stays null. */
    public static String sanitize(int maxLength, String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        return trimmed.length() > maxLength ? trimmed.substring(0, maxLength) : trimmed;
    }
}
