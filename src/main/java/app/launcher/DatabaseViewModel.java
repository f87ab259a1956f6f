/*
 * Immutable holder that groups a Database with five store objects given to the constructor, so
 * callers can reach them all through one reference.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;

public final class DatabaseViewModel {
    public final Database database;
    public final ContentProvider queryStore;
    public final ShortcutFactory writeStore;
    public final AppRepository cacheStore;
    public final LoggerService bundleStore;
    public final LazyValueBox settingsStore;

    /**
     * Each argument is stored as given, with no null checks. Every field is final, so the set of
     * stores is fixed once the object is built.
     */
    public DatabaseViewModel(Database database, ContentProvider queryStore, ShortcutFactory writeStore,
                             AppRepository cacheStore, LoggerService bundleStore,
                             LazyValueBox settingsStore) {
        this.database = database;
        this.queryStore = queryStore;
        this.writeStore = writeStore;
        this.cacheStore = cacheStore;
        this.bundleStore = bundleStore;
        this.settingsStore = settingsStore;
    }
}
