/*
 * Single-argument database migration step that adds a nullable icon_class_name text column to the
 * CustomIcon table. Existing rows get NULL in that column.
 */
package app.launcher;

import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.Unit;

public final class CustomIconMigration extends LambdaBase implements SuspendFunction1 {

    public static final CustomIconMigration INSTANCE = new CustomIconMigration();

    public CustomIconMigration() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((SupportSQLiteDatabase) obj).execSQL("ALTER TABLE CustomIcon ADD COLUMN icon_class_name TEXT DEFAULT NULL");
        return Unit.INSTANCE;
    }
}
