package app.launcher;

import androidx.room.RoomDatabase;

/** The DAO over the Widget table, as HomeWidgetLoader resolves it: the database its queries run on. WidgetItemDao is the one. */
public interface WidgetDao {
    RoomDatabase getDatabase();
}
