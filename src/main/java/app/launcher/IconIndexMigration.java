/*
 * A database migration step that adds custom_icon_id indexes to the App and Shortcut tables. It
 * also deletes Shortcut rows with flag bit 32 set and drops the Post and VoteOption tables.
 */
package app.launcher;

import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.Unit;

public final class IconIndexMigration extends LambdaBase implements SuspendFunction1 {
    public static final IconIndexMigration INSTANCE = new IconIndexMigration();

    public IconIndexMigration() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        SupportSQLiteDatabase supportDatabase = (SupportSQLiteDatabase) obj;
        // IF NOT EXISTS turns both index statements into no-ops when the indexes already exist.
        supportDatabase.execSQL("CREATE INDEX IF NOT EXISTS app_entity_custom_icon_id_index ON App (custom_icon_id)");
        supportDatabase.execSQL("CREATE INDEX IF NOT EXISTS shortcut_entity_custom_icon_id_index ON Shortcut (custom_icon_id)");
        supportDatabase.execSQL("DELETE FROM Shortcut WHERE flags & 32 != 0");
        supportDatabase.execSQL("DROP TABLE Post");
        supportDatabase.execSQL("DROP TABLE VoteOption");
        return Unit.INSTANCE;
    }
}
