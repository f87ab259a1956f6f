/*
 * Supplies the SQL for a reusable Room delete statement on WorkProgress: kind 0 deletes the rows
 * whose work_spec_id matches the single bound parameter, and any other kind empties the whole
 * table.
 */
package app.launcher;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteWorkProgressQuery extends SharedSQLiteStatement {
    public final int kind;

    public DeleteWorkProgressQuery(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE from WorkProgress where work_spec_id=?";
            default:
                return "DELETE FROM WorkProgress";
        }
    }
}
