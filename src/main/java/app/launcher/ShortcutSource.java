package app.launcher;

import dralalio.launcher.savesystem.Database;

/**
 * What the shortcut update task run for hidden packages works with, as the bindings hand it out: the
 * launcher's content provider, the lazily made query box, the save-system database and the account source.
 */
public final class ShortcutSource {
    public final ContentProvider provider;
    public final LazyValueBox valueBox;
    public final Database database;
    public final AccountSource accountSource;

    public ShortcutSource(ContentProvider provider, LazyValueBox valueBox, Database database, AccountSource accountSource) {
        this.provider = provider;
        this.valueBox = valueBox;
        this.database = database;
        this.accountSource = accountSource;
    }
}
