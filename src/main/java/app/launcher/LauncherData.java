package app.launcher;

import dralalio.launcher.savesystem.Database;

/**
 * The launcher's opened data: DatabaseOpener builds the Room database (with its migrations) and hands
 * it on in this holder, which the bindings provide to the stores that read and write it.
 */
public final class LauncherData {
    public final Database database;

    public LauncherData(Database database) {
        this.database = database;
    }
}
