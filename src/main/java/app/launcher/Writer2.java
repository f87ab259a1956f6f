package app.launcher;

/**
 * The DAO of the usage samples (table {@code Oc}: one row per app use, with its date, time-zone offset,
 * duration, flags and the item it was): its queries run on {@link #database}, as the usage repository
 * and the usage history build them. {@code db} is the same database under the name the history uses.
 */
public final class Writer2 {
    public final AppDatabase database;
    public final AppDatabase db;

    public Writer2(AppDatabase database) {
        this.database = database;
        this.db = database;
    }
}
