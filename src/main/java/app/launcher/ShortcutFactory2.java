/*
 * Holds every dependency that a DatabaseUpdater needs and passes them in a fixed order, so callers
 * supply only a MigrationCallback. The two methods differ only in the leading boolean: createTask
 * passes false and returns the updater, while startTask passes true and drops it. The field named
 * config holds the coroutine scope received as workJobs.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.savesystem.Database;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public final class ShortcutFactory2 {
    public final CoroutineScope config;
    public final ShortcutFactory options;
    public final PackageManager packageManager;
    public final AppRepository resources;
    public final AccountSource cache;
    public final BroadcastListener dispatcher;
    public final Fetcher store;
    public final LazyValueBox runner;
    public final SharedPreferences prefs;
    public final Database database;

    public ShortcutFactory2(@NotNull CoroutineScope workJobs, @NotNull SharedPreferences prefs, @NotNull Database database, @NotNull Fetcher store, @NotNull AccountSource cache, @NotNull BroadcastListener dispatcher, @NotNull LazyValueBox runner, @NotNull AppRepository resources, @NotNull ShortcutFactory options, @NotNull PackageManager packageManager) {
        this.config = workJobs;
        this.prefs = prefs;
        this.database = database;
        this.store = store;
        this.cache = cache;
        this.dispatcher = dispatcher;
        this.runner = runner;
        this.resources = resources;
        this.options = options;
        this.packageManager = packageManager;
    }

    /**
     * store and dispatcher are cast to LabelProvider and LoggerService here, so the objects given
     * to the constructor must implement those types, or the call throws ClassCastException.
     */
    public final DatabaseUpdater createTask(MigrationCallback callback) {
        return new DatabaseUpdater(false, callback, this.config, this.prefs, this.database, (LabelProvider) this.store, this.cache, (LoggerService) this.dispatcher, this.runner, this.resources, this.options, this.packageManager);
    }

    /**
     * No reference to the updater is kept, so any effect of this call comes from the
     * DatabaseUpdater constructor itself.
     */
    public final void startTask(MigrationCallback callback) {
        new DatabaseUpdater(true, callback, this.config, this.prefs, this.database, (LabelProvider) this.store, this.cache, (LoggerService) this.dispatcher, this.runner, this.resources, this.options, this.packageManager);
    }
}
