package app.launcher;

import androidx.room.SharedSQLiteStatement;

public final class AppIconQuery  extends SharedSQLiteStatement {
    public final int queryType;

    public AppIconQuery(AppDatabase database, int queryType) {
        super(database);
        this.queryType = queryType;
    }

    // Type 0 updates one app's icon; any other type clears the App table.
    @Override
    public final String createQuery() {
        switch(this.queryType) {
            case 0:
                return "\n        UPDATE App\n        SET icon = (?)\n        WHERE id = (?)\n        ";
            default:
                return "DELETE FROM App";
        }
    }
}
