package app.launcher;

public interface RemoteConfig {
    /** The number under {@code key}, or null when the server set none. */
    Long getLong(String key);

    /** The listeners that hear of new values. */
    RemoteConfigImpl.Listeners getListeners();

    /** The flag under {@code key}, or null when the server set none. */
    Boolean getValue(String key);

    /** The text under {@code key}, or null when the server set none. */
    String getString(String key);
}
