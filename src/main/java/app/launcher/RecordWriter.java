package app.launcher;

import androidx.room.RoomDatabase;

/**
 * The DAO of the EventRecord table (the calendar event checks that were stored): ReportTask kind 6
 * inserts an {@link EventRecord} with {@link #insertAdapter}, kind 7 counts rows with a query on
 * {@link #database}.
 */
public final class RecordWriter {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;

    public RecordWriter(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(database, 3);
    }
}
