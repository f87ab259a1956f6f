package app.launcher;

import dralalio.launcher.savesystem.Database;

/**
 * What the shortcut update tasks run with, as the bindings hand it out: the launcher's content
 * provider, the app-change listener, the save-system database and the account source.
 */
public final class ShortcutTaskHost {
    public final ContentProvider provider;
    public final AppsListener listener;
    public final Database database;
    public final AccountSource accountSource;
    /** The same dependencies under the names the update tasks' callers use. */
    public final ContentProvider scope;
    public final AccountSource source;

    public ShortcutTaskHost(ContentProvider provider, AppsListener listener, Database database, AccountSource accountSource) {
        this.provider = provider;
        this.listener = listener;
        this.database = database;
        this.accountSource = accountSource;
        this.scope = provider;
        this.source = accountSource;
    }
}
