package app.launcher;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

/**
 * Deletes the rows of removed home items from one item table of the database (App, Widget or Shortcut), by
 * their ids: what DatabaseSyncer.applyChanges does with the items a sync round removed (Details type 0 apps,
 * 1 widgets, 2 shortcuts), inside the round's transaction. Written as AppDao.deleteByIds is.
 */
public final class ItemRowDeleter {
    public final AppDatabase database;
    public final String table;

    public ItemRowDeleter(AppDatabase database, String table) {
        this.database = database;
        this.table = table;
    }

    public final void deleteShortcuts(List<Integer> ids) {
        if (ids.isEmpty()) {
            return;
        }
        this.database.assertNotMainThread();
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM ").append(this.table).append(" WHERE id IN (");
        FlagConfig.appendPlaceholders(ids.size(), builder);
        builder.append(")");
        SupportSQLiteStatement stmt = this.database.compileStatement(builder.toString());
        for (int idx = 1; idx <= ids.size(); ++idx) {
            stmt.bindLong(idx, (long) ids.get(idx - 1));
        }
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
