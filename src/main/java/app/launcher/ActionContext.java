package app.launcher;

import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

/** The wrapper an open helper keeps around the framework SQLiteDatabase it opened. */
public final class ActionContext implements Closeable {
    public final SQLiteDatabase delegate;

    public ActionContext(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    public final boolean isOpen() {
        return this.delegate.isOpen();
    }

    public final String getPath() {
        return this.delegate.getPath();
    }

    /** The (name, path) pairs of the main database and every database attached to it. */
    public final List<Pair<String, String>> getAttachedDatabases() {
        return this.delegate.getAttachedDbs();
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }
}
