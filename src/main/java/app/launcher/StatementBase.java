package app.launcher;

import android.database.sqlite.SQLiteProgram;

/**
 * A compiled statement on the platform's SQLite: binds the ? arguments by 1-based index on the
 * program it wraps and releases it on close; subclasses add the ways it is run.
 */
public abstract class StatementBase {
    public final SQLiteProgram program;

    public StatementBase(SQLiteProgram program) {
        this.program = program;
    }

    public void bindNull(int index) {
        this.program.bindNull(index);
    }

    public void bindLong(int index, long value) {
        this.program.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        this.program.bindString(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        this.program.bindBlob(index, value);
    }

    public void close() {
        this.program.close();
    }
}
