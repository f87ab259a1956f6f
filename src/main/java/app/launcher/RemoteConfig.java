package app.launcher;

public interface RemoteConfig {
    /** The number under {@code key}, or null when the server set none. */
    Long getLong(String key);

    /** The listeners that hear of new values. */
    RemoteConfigImpl.Listeners getListeners();

    /** The flag under {@code key}, or null when the server set none. */
    Boolean getValue(String key);

    /** The flag under {@code key}, or null when the server set none (as {@link #getValue}). */
    default Boolean getBoolean(String key) {
        return getValue(key);
    }

    /** The text under {@code key}, or null when the server set none. */
    String getString(String key);

    /**
     * The list of numbers under {@code key} (the server sends it as text, such as "[0, 1]" or "0,1"),
     * or null when the server set none. Items that are no numbers are skipped.
     */
    default java.util.List<Integer> loadStringList(String key) {
        String text = getString(key);
        if (text == null) {
            return null;
        }
        java.util.List<Integer> numbers = new java.util.ArrayList<>();
        for (String item : text.replace("[", "").replace("]", "").split(",")) {
            String value = item.trim().replace("\"", "");
            try {
                numbers.add(Integer.valueOf(value));
            } catch (NumberFormatException e) {
                // not a number: skipped
            }
        }
        return numbers;
    }
}
