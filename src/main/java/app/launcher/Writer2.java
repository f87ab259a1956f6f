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

    /**
     * The usage samples from {@code from} to {@code to}, as the usage dump's IO block (LoadEntryTask) reads them:
     * {@link #getSamples} under that block's name for it.
     */
    public final java.util.List<TimedSample> insertEntry(long from, long to) {
        return getSamples(from, to);
    }

    /** The usage samples whose date lies between {@code from} and {@code to} (both included), oldest first. */
    public final java.util.List<TimedSample> getSamples(long from, long to) {
        SqlQuery query = SqlQuery.acquire(2, "\n        SELECT * FROM Oc\n        WHERE date BETWEEN (?) AND (?)\n        ORDER BY date ASC\n        ");
        query.bindLong(1, from);
        query.bindLong(2, to);
        this.db.assertNotSuspendingTransaction();
        android.database.Cursor cursor = this.db.query(query, null);
        java.util.ArrayList<TimedSample> samples;
        try {
            int dateIndex = CalendarLauncher.getColumnIndexOrThrow(cursor, "date");
            int timeZoneOffsetIndex = CalendarLauncher.getColumnIndexOrThrow(cursor, "time_zone_offset");
            int durationIndex = CalendarLauncher.getColumnIndexOrThrow(cursor, "duration");
            int flagsIndex = CalendarLauncher.getColumnIndexOrThrow(cursor, "flags");
            int itemIdIndex = CalendarLauncher.getColumnIndexOrThrow(cursor, "item_id");
            int itemTypeIndex = CalendarLauncher.getColumnIndexOrThrow(cursor, "item_type");
            samples = new java.util.ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Details details = new Details(cursor.getInt(itemIdIndex), cursor.getInt(itemTypeIndex));
                samples.add(new TimedSample(cursor.getLong(dateIndex), cursor.getInt(timeZoneOffsetIndex),
                        cursor.getInt(durationIndex), details, cursor.getInt(flagsIndex)));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return samples;
    }

    /**
     * Drops the usage samples of one item (its type and id), as DatabaseSyncer.saveChanges does for each item a
     * sync round removed from the launcher.
     */
    public final void write(int type, int id) {
        this.db.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement = this.db.compileStatement("DELETE FROM Oc WHERE item_type = (?) AND item_id = (?)");
        statement.bindLong(1, type);
        statement.bindLong(2, id);
        this.db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }
}
