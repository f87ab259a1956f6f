/*
 * Provides Room's shared DELETE statement, picking one of three fixed SQL strings by the
 * queryIndex given at construction.
 */
package app.launcher;

import androidx.room.SharedSQLiteStatement;

public final class DeleteQuery extends SharedSQLiteStatement {

    public final int queryIndex;
    public final Object owner;

    public DeleteQuery(Object obj, AppDatabase appDatabase, int i) {
        super(appDatabase);
        this.queryIndex = i;
        this.owner = obj;
    }

    @Override
    public final String createQuery() {
        switch (queryIndex) {
            case 0:
                return "DELETE FROM worktag WHERE work_spec_id=?";
            case 1:
                return "\n        DELETE FROM Activity\n        WHERE start_time < (?)\n        ";
            // Any index other than 0 or 1 yields the statement that deletes every Widget row.
            default:
                return "DELETE FROM Widget ";
        }
    }
}
