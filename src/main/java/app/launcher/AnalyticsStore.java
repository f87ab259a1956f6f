package app.launcher;

/**
 * The remote config as the easter egg check reads it (checkEasterEgg: "disallow_arcade_game"): a value by its
 * key, null where the server set none. RemoteConfigImpl is one.
 */
public interface AnalyticsStore {
    Object get(String key);
}
