/*
 * Holds five collaborators, a content supplier, an apps listener, a database, a broadcast listener
 * and an account source, fixed once as public final fields.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;

public final class ConfigHolder2 {
    public final ContentSupplier executor;
    public final AppsListener clock;
    public final Database database;
    public final BroadcastListener listener;
    public final AccountSource logger;

    /**
     * Stores each argument unchanged; none is checked for null.
     */
    public ConfigHolder2(
            ContentSupplier executor,
            AppsListener clock,
            Database database,
            BroadcastListener listener,
            AccountSource logger) {
        this.executor = executor;
        this.clock = clock;
        this.database = database;
        this.listener = listener;
        this.logger = logger;
    }
}
