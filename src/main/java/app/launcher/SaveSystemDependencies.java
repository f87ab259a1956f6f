/*
 * Bundles five save-system collaborators, including the Database, as final fields set once. The
 * constructor takes them in the order config, database, repository, store, cache.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;

public final class SaveSystemDependencies {
    public final AppRepository config;
    public final Database database;
    public final ContentProvider store;
    public final AnalyticsTracker repository;
    public final LazyValueBox cache;

    public SaveSystemDependencies(AppRepository config, Database database, AnalyticsTracker repository, ContentProvider store, LazyValueBox cache) {
        this.config = config;
        this.database = database;
        this.repository = repository;
        this.store = store;
        this.cache = cache;
    }
}
