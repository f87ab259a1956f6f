/*
 * Bundles ten collaborators into one holder so they can be passed around as a single object; each
 * is a public final field assigned once by the constructor and never replaced.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

public final class SettingsDependencies {
    public final SharedPreferences preferences;
    public final SettingsStore settingsStore;
    public final AppWidgetsHolder repository;
    public final BroadcastListener networkClient;
    public final CacheStore cacheStore;
    public final TimeProvider clock;
    public final ChatRepository logger;
    public final DialogHost store;
    public final Context context;
    public final TaskDispatcher dispatcher;

    /**
     * Parameters arrive in the same order as the fields are declared. The sharedPreferences
     * argument is stored under the field name preferences, and every other argument keeps its
     * parameter name.
     */
    public SettingsDependencies(SharedPreferences sharedPreferences, SettingsStore settingsStore,
            AppWidgetsHolder repository, BroadcastListener networkClient, CacheStore cacheStore, TimeProvider clock,
            ChatRepository logger, DialogHost store, Context context, TaskDispatcher dispatcher) {
        this.preferences = sharedPreferences;
        this.settingsStore = settingsStore;
        this.repository = repository;
        this.networkClient = networkClient;
        this.cacheStore = cacheStore;
        this.clock = clock;
        this.logger = logger;
        this.store = store;
        this.context = context;
        this.dispatcher = dispatcher;
    }
}
