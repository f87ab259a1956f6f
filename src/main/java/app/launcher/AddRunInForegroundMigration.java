/*
 * Database migration step that adds a required integer run_in_foreground column to the workspec
 * table; existing rows get 0 through the column default.
 */
package app.launcher;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddRunInForegroundMigration extends PrioritizedAction {
    public static final AddRunInForegroundMigration INSTANCE = new AddRunInForegroundMigration();

    public AddRunInForegroundMigration() {
        super(8, 9);
    }

    @Override
    public final void run(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0");
    }
}
