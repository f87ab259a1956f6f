package app.launcher;

/**
 * The remote config as the setup check (PreferenceCheckCoroutine) casts the bound RemoteConfig: RemoteConfigImpl,
 * whose flag is its force refresh (the next sync fetches the values even while they are fresh).
 */
public interface DefaultRemoteConfig {
    void setFlag(boolean forceRefresh);
}
