package app.launcher;

public final class CharUtils {
    private CharUtils() {
    }

    // The first character of the text, or null where there is none
    public static Character firstCharOrNull(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        return text.charAt(0);
    }

    // The only character of a one-character string
    public static char charOf(String text) {
        if (text.length() != 1) {
            throw new IllegalArgumentException("Char sequence has " + text.length() + " characters, expected one.");
        }
        return text.charAt(0);
    }

    // The first count characters of the text (all of it when shorter): the short stand-in a credits row
    // shows where its entry names no emoji (RequestBuilder2)
    public static String formatValue(int count, String text) {
        return text.length() <= count ? text : text.substring(0, count);
    }
}
