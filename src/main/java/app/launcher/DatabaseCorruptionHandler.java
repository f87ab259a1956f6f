/*
 * Deletes the files of a corrupted SQLite database. The holder caches a wrapper around the
 * database and replaces it when it wraps a different instance. A closed database has only its main
 * file removed. An open one first has its attached databases listed, is then closed, and has every
 * attached file deleted. If that list couldn't be read, only the main path is deleted.
 */
package app.launcher;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Pair;

import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseCorruptionHandler implements DatabaseErrorHandler {
    public final DatabaseFileDeleter fileDeleter;
    public final DatabaseRefHolder holder;

    public DatabaseCorruptionHandler(DatabaseFileDeleter fileDeleter, DatabaseRefHolder spannableBuilder) {
        this.fileDeleter = fileDeleter;
        this.holder = spannableBuilder;
    }

    @Override
    public final void onCorruption(SQLiteDatabase sQLiteDatabase) {
        DatabaseRefHolder holder = this.holder;
        // Reuse the cached wrapper only if it wraps this database
        ActionContext openHelper = (ActionContext) holder.database;
        if (openHelper == null || !Intrinsics.areEqual(openHelper.delegate, sQLiteDatabase)) {
            openHelper = new ActionContext(sQLiteDatabase);
            holder.database = openHelper;
        }
        boolean z = openHelper.isOpen();
        // Without an open connection, attached databases aren't listed, so only the main path, if
        // known, is deleted.
        if (!z) {
            String dbPath = openHelper.getPath();
            if (dbPath != null) {
                DatabaseFileDeleter.deleteFile(dbPath);
                return;
            }
            return;
        }
        List databases = null;
        try {
            try {
                databases = openHelper.getAttachedDatabases();
            } catch (SQLiteException e) {
                // don't retrieve additional databases
            }
            try {
                openHelper.close();
            } catch (IOException e) {
                // ignored; the files are deleted below
            }
        } finally {
            // This runs even if close throws something other than IOException, so the files are
            // still removed.
            if (databases != null) {
                // Delete attached databases
                for (Pair pair : (List<Pair>) databases) {
                    DatabaseFileDeleter.deleteFile((String) pair.second);
                }
            } else {
                String path = openHelper.getPath();
                if (path != null) {
                    DatabaseFileDeleter.deleteFile(path);
                }
            }
        }
    }
}
