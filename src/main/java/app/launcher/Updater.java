package app.launcher;

/**
 * The custom-icon history store: the CustomIcon table of the launcher's Room database, which records
 * which icon was set on which item (CustomIconResetter writes it; CustomIconQuery reads it). Its users
 * run their statements on {@link #database}.
 */
public final class Updater {
    public final AppDatabase database;

    public Updater(AppDatabase database) {
        this.database = database;
    }
}
