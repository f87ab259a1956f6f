package app.launcher;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Writes a widget's saved state (ItemSnapshot) as a row of the Widget table, its columns in the order
 * LauncherData reads them; a snapshot with the id of a stored row replaces it (a resize saves it anew).
 */
public final class WidgetInsertionAdapter extends InsertionAdapter {

    public WidgetInsertionAdapter(RoomDatabase db) {
        super(db, 1);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `Widget` (`id`,`package_name`,`class_name`,`user`,`time_stamp`,`widget_id`,`label`,`normalized_label`,`section_label`,`width`,`height`,`flags`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        ItemSnapshot snapshot = (ItemSnapshot) entity;
        statement.bindLong(1, snapshot.id);
        statement.bindString(2, snapshot.packageName);
        statement.bindString(3, snapshot.iconName);
        statement.bindLong(4, snapshot.serial);
        statement.bindLong(5, snapshot.lastUpdated);
        statement.bindLong(6, snapshot.position);
        String[] texts = {snapshot.overrideId, snapshot.kind, snapshot.title};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] == null) {
                statement.bindNull(7 + i);
            } else {
                statement.bindString(7 + i, texts[i]);
            }
        }
        statement.bindLong(10, snapshot.minWidth);
        statement.bindLong(11, snapshot.sizeDp);
        statement.bindLong(12, snapshot.flags);
    }
}
