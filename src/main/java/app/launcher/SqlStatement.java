package app.launcher;

/**
 * A compiled SQL statement of the launcher's database: its ? arguments are bound by 1-based index,
 * then it is run; SqliteStatementWrapper runs it on the platform's SQLiteStatement.
 */
public interface SqlStatement {

    void bindNull(int index);

    void bindLong(int index, long value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    /** Runs an INSERT; returns the new row's id, or -1 when nothing was inserted. */
    long executeInsert();

    /** Runs an UPDATE or DELETE; returns how many rows it changed. */
    int executeUpdateDelete();

    /** Releases the statement. */
    void close();
}
