package app.launcher;

/** Told each time a remote config value is read, with the key and the values it was read from. */
public interface ResultObserver {
    void onResult(String key, CachedValue value);
}
