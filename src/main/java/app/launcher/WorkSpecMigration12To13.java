package app.launcher;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Database migration from version 12 to 13.
 * This migration:
 *  - Sets `required_network_type` to 0 where it is NULL
 *  - Sets `content_uri_triggers` to an empty blob where it is NULL
 */
public final class WorkSpecMigration12To13 extends PrioritizedAction {
    public static final WorkSpecMigration12To13 INSTANCE = new WorkSpecMigration12To13();

    public WorkSpecMigration12To13() {
        super(12, 13);
    }

    @Override
    public final void run(SupportSQLiteDatabase db) {
        db.execSQL("UPDATE workspec SET required_network_type = 0 WHERE required_network_type IS NULL ");
        db.execSQL("UPDATE workspec SET content_uri_triggers = x'' WHERE content_uri_triggers is NULL");
    }
}
