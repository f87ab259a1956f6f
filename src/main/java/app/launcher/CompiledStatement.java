package app.launcher;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A statement that AppDatabase compiled through Room (SupportSQLiteStatement), seen as the launcher's
 * SqlStatement: the shared statements (ConnectionPool) hand these to their DAOs.
 */
public final class CompiledStatement implements SqlStatement {
    public final SupportSQLiteStatement statement;

    public CompiledStatement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public void bindNull(int index) {
        this.statement.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        this.statement.bindLong(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        this.statement.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        this.statement.bindBlob(index, value);
    }

    @Override
    public long executeInsert() {
        return this.statement.executeInsert();
    }

    @Override
    public int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }

    @Override
    public void close() {
        try {
            this.statement.close();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
}
