package app.launcher;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;

/** The open helper callback's part that deletes a corrupt database's files. */
public class DatabaseFileDeleter {
    public static final String TAG = "SupportSQLite";

    /** Deletes the database file at path with its journal and side files; an in-memory database has none. */
    public static void deleteFile(String path) {
        if (path.equalsIgnoreCase(":memory:") || path.trim().length() == 0) {
            return;
        }
        Log.w(TAG, "deleting the database file: " + path);
        try {
            SQLiteDatabase.deleteDatabase(new File(path));
        } catch (Exception e) {
            Log.w(TAG, "delete failed: ", e);
        }
    }
}
