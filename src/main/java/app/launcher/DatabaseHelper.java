package app.launcher;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The open helper of a DbConfig's database (SwitchLambda kind 2): it hands the schema's creation and
 * upgrades to the config's callbacks; {@link #reference} is the holder of the opened database.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public final CacheStore2 reference;
    public final Callback callback;

    public DatabaseHelper(Context context, String name, CacheStore2 reference, int version, Callback callback) {
        super(context, name, null, version);
        this.reference = reference;
        this.callback = callback;
    }

    @Override
    public final void onConfigure(SQLiteDatabase db) {
        this.callback.onConfigure(db);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        this.callback.onCreate(db);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.callback.onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.callback.onDowngrade(db, oldVersion, newVersion);
    }

    @Override
    public final void onOpen(SQLiteDatabase db) {
        this.callback.onOpen(db);
    }

    /** The schema's callbacks, as androidx.sqlite's SupportSQLiteOpenHelper.Callback has them. */
    public abstract static class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public void onConfigure(SQLiteDatabase db) {
        }

        public abstract void onCreate(SQLiteDatabase db);

        public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            throw new android.database.sqlite.SQLiteException("Can't downgrade database from version " + oldVersion + " to " + newVersion);
        }

        public void onOpen(SQLiteDatabase db) {
        }
    }
}
