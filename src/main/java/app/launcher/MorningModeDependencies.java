package app.launcher;

import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/**
 * What each morning-mode session is made with: ScreenService starts a session (BackgroundSyncController)
 * at the activation time with these, in this order. The field names are the ones ScreenService reads; each
 * holds the session's argument at its place: the scope the session runs in, the screen-state tracker, the
 * session's state callback, the notifier (its notification helper and event sink), the cache store and
 * the preferences.
 */
public final class MorningModeDependencies {
    public final CoroutineScope context;
    public final AccountStore scope;
    public final StateCallback preferences;
    public final ComponentContext stateMonitor;
    public final CacheStore notifier;
    public final SharedPreferences remoteFlagSource;

    public MorningModeDependencies(CoroutineScope context, AccountStore scope, StateCallback preferences, ComponentContext stateMonitor, CacheStore notifier, SharedPreferences remoteFlagSource) {
        this.context = context;
        this.scope = scope;
        this.preferences = preferences;
        this.stateMonitor = stateMonitor;
        this.notifier = notifier;
        this.remoteFlagSource = remoteFlagSource;
    }
}
