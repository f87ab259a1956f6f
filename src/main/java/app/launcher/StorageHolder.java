package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

public final class StorageHolder {
    public static final StorageHolderCompanion Companion;
    public final Database database;
    
    public final SharedPreferences preferences;
    
    static {
        Companion = new StorageHolderCompanion();
    }

    public StorageHolder(CoroutineScope coroutineScope, Database database, SharedPreferences sharedPreferences2) {
        super();
        this.database = database;
        this.preferences = sharedPreferences2;
        ContextBuilders.launch(coroutineScope, null, new AutoCleanupTask(this, null), 3);
    }

    /**
     * Drops the database's old records (AutoCleanupTask, at most once every 30 days): the notification log keeps
     * 365 days, the screen-on stretches (Activity), the survey answers and the usage samples (Oc) 456.5 days, as
     * the first commit's PruneOldEntriesContinuation cut them. Whether anything could be dropped: false on an
     * SQL error.
     */
    public final boolean pruneOldEntries(long now) {
        try {
            prune("DELETE FROM Notification WHERE post_time < (?)", now - 31536000000L);
            long olderCutoff = now - 39441600000L;
            prune("\n        DELETE FROM Activity\n        WHERE start_time < (?)\n        ", olderCutoff);
            prune("DELETE FROM Survey WHERE timestamp < (?)", olderCutoff);
            prune("DELETE FROM Oc WHERE date < (?)", olderCutoff);
            return true;
        } catch (android.database.SQLException e) {
            ErrorLogger.log(e);
            return false;
        }
    }

    private void prune(String sql, long cutoff) {
        androidx.sqlite.db.SupportSQLiteStatement statement = this.database.compileStatement(sql);
        statement.bindLong(1, cutoff);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
