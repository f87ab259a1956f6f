package app.launcher;

import androidx.room.RoomDatabase;

/**
 * The DAO of the Widget table (the widgets placed in the launcher): ReportTask kind 8 reads one
 * {@link WidgetRecord} on {@link #database}, its normalized_label column read by {@link #labelConverter}.
 */
public final class WidgetItemDao {
    public final RoomDatabase database;
    public final LabelConverter labelConverter = new LabelConverter();

    public WidgetItemDao(RoomDatabase database) {
        this.database = database;
    }
}
