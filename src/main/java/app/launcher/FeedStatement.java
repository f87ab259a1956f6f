package app.launcher;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The prepared statements of the Feed table, as Room's generated DAOs hold them: 0 marks every row
 * as uploaded at the bound time, 1 deletes every row, 2 deletes the rows of one feed (its id and
 * type), 3 inserts one row.
 */
public final class FeedStatement extends SharedSQLiteStatement {
    public final int kind;

    public FeedStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "UPDATE Feed SET upload_timestamp = (?)";
            case 1:
                return "DELETE FROM Feed";
            case 2:
                return "DELETE FROM Feed WHERE id = (?) AND type = (?)";
            default:
                return "INSERT OR REPLACE INTO Feed (id, type, item_index, upload_timestamp, flags, item_id, item_type) VALUES (?, ?, ?, ?, ?, ?, ?)";
        }
    }
}
