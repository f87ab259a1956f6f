package app.launcher;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A pooled SQL query of the launcher's Room database with its ? arguments bound by 1-based index:
 * acquired with the number of arguments and the SQL, bound, run through the database's query, then
 * released to the pool. It holds a Room query from Room's own pool.
 */
public final class SqlQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
    public final RoomSQLiteQuery query;

    public SqlQuery(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** Takes a query for {@code sql} with {@code argCount} arguments from the pool. */
    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(RoomSQLiteQuery.acquire(sql, argCount));
    }

    /** The same as acquire: a pooled query for {@code sql} with {@code argCount} arguments. */
    public static SqlQuery create(int argCount, String sql) {
        return acquire(argCount, sql);
    }

    /** Binds {@code value} to the argument at 1-based {@code index} (HomeWidgetLoader's widget id). */
    public void adapt(int index, int value) {
        bindLong(index, value);
    }

    /** The same as acquire: a pooled query for {@code sql} with {@code argCount} arguments. */
    public static SqlQuery obtain(int argCount, String sql) {
        return acquire(argCount, sql);
    }

    @Override
    public String getSql() {
        return this.query.getSql();
    }

    @Override
    public int getArgCount() {
        return this.query.getArgCount();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        this.query.bindTo(statement);
    }

    @Override
    public void bindNull(int index) {
        this.query.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        this.query.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        this.query.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        this.query.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        this.query.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        this.query.clearBindings();
    }

    @Override
    public void close() {
        this.query.close();
    }

    /** Gives the query back to the pool; it must not be used afterwards. */
    public void release() {
        this.query.release();
    }
}
