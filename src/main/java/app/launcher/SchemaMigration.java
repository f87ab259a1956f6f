/*
 * Upgrades a SQLite schema with three statements run in order: reset every flags value in Oc to 0,
 * add upload_timestamp to Feed, and create the Survey table. INSTANCE is a shared single instance,
 * and invoke returns Unit.
 */
package app.launcher;

import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.Unit;

public final class SchemaMigration extends LambdaBase implements SuspendFunction1 {
    public static final SchemaMigration INSTANCE = new SchemaMigration();

    public SchemaMigration() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        SupportSQLiteDatabase supportDatabase = (SupportSQLiteDatabase) obj;
        supportDatabase.execSQL("UPDATE Oc SET flags = 0");
        // A NOT NULL column added to a table that may already hold rows needs a default, here 0.
        supportDatabase.execSQL("ALTER TABLE Feed ADD COLUMN upload_timestamp INTEGER NOT NULL DEFAULT 0");
        // IF NOT EXISTS keeps this step from failing when Survey already exists; each row is
        // unique per question_type and question_reference pair.
        supportDatabase.execSQL("\n                CREATE TABLE IF NOT EXISTS Survey (\n                    'question_type' INTEGER NOT NULL,\n                    'question_reference' TEXT NOT NULL,\n                    'answer' INTEGER NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    'time_zone_offset' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('question_type', 'question_reference')\n                )\n            ");
        return Unit.INSTANCE;
    }
}
