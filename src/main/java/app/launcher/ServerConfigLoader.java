package app.launcher;

import android.content.SharedPreferences;

/**
 * A single of BindingsModule (DependencyFactory2 case 26) made with the remote configuration, the app's
 * preferences, the event bus and the local cache. No first-commit file reads it or calls a member of it: it
 * keeps what the binding hands it.
 */
public final class ServerConfigLoader {
    public final RemoteConfig remoteConfig;
    public final SharedPreferences preferences;
    public final ChatRepository chatRepository;
    public final LocalCache localCache;

    public ServerConfigLoader(RemoteConfig remoteConfig, SharedPreferences preferences, ChatRepository chatRepository, LocalCache localCache) {
        this.remoteConfig = remoteConfig;
        this.preferences = preferences;
        this.chatRepository = chatRepository;
        this.localCache = localCache;
    }
}
