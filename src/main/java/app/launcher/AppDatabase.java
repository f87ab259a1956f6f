package app.launcher;

import androidx.room.RoomDatabase;

/**
 * The base of the launcher's Room databases (dralalio.launcher.savesystem.Database is the main one):
 * the DAOs and their shared statements and adapters are built on it and run their queries, statements
 * and transactions through Room's RoomDatabase members (assertNotMainThread, query, compileStatement,
 * beginTransaction, setTransactionSuccessful, endTransaction).
 */
public abstract class AppDatabase extends RoomDatabase {

    public AppDatabase() {
        super();
    }

    /** The identity of the suspending transaction that runs on this thread (null outside of one). */
    public final ThreadLocal<Integer> threadLocal = new ThreadLocal<>();

    /** Checks that the database may be used from this thread (Room's assertNotMainThread). */
    /** The rows {@code query} selects (Room's query), as UsageHistory reads the usage samples. */
    public android.database.Cursor rawQuery(androidx.sqlite.db.SupportSQLiteQuery query, android.os.CancellationSignal signal) {
        return query(query, signal);
    }

    public void ensureOpen() {
        assertNotMainThread();
    }

    /** Checks that a query may run on this thread (Room's assertNotMainThread), as the generated DAOs do before one. */
    public void checkQueryAllowed() {
        assertNotMainThread();
    }

    /** Compiles the shared statement of this SQL: a new one each time, for when the shared one is in use. */
    public SqlStatement getSession(String sql) {
        return new CompiledStatement(compileStatement(sql));
    }

    /** Compiles the statement that a shared statement holds and hands out first. */
    public SqlStatement openSession(String sql) {
        return getSession(sql);
    }
}
