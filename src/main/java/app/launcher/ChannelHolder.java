package app.launcher;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The similar-apps DAO on the launcher's Room database (table SimilarApp): {@link CollectionEmitter}'s
 * emit replaces the cached similar apps of one app in two steps that ReportTask runs, kind 1 deleting
 * its rows with {@link #purgeStatement} and kind 0 inserting the new ones with {@link #insertAdapter}.
 */
public final class ChannelHolder extends CollectionEmitter {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final SharedSQLiteStatement purgeStatement;

    public ChannelHolder(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(database, 0);
        this.purgeStatement = new DaoStatement(database, 0);
    }
}
