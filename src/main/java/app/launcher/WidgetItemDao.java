package app.launcher;

import androidx.room.RoomDatabase;

/**
 * The DAO of the Widget table (the widgets placed in the launcher): ReportTask kind 8 reads one
 * {@link WidgetRecord} on {@link #database}, its normalized_label column read by {@link #labelConverter};
 * a widget's saved state is written with {@link #insertAdapter} (ChangeCollector.insertEntry).
 */
public final class WidgetItemDao implements WidgetDao {
    public final RoomDatabase database;
    public final LabelConverter labelConverter = new LabelConverter();
    public final WidgetInsertionAdapter insertAdapter;

    public WidgetItemDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new WidgetInsertionAdapter(database);
    }

    @Override
    public RoomDatabase getDatabase() {
        return this.database;
    }
}
