package app.launcher;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The prepared statements of the DAOs that ReportTask runs: 0 deletes the cached similar apps of one
 * app (its package name).
 */
public final class DaoStatement extends SharedSQLiteStatement {
    public final int kind;

    public DaoStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            default:
                return "DELETE FROM SimilarApp WHERE original_app_package_name = ?";
        }
    }
}
