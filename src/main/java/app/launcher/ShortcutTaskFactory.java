/*
 * Holds the content provider, apps listener and database handed in at construction; all three
 * fields are final and set only here.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;

public final class ShortcutTaskFactory {
    public final ContentProvider context;
    public final AppsListener preferences;
    public final Database database;

    public ShortcutTaskFactory(ContentProvider context, AppsListener preferences, Database database) {
        this.context = context;
        this.preferences = preferences;
        this.database = database;
    }
}
