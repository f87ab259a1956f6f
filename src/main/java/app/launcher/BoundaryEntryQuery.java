/*
 * Coroutine body that runs two blocking single-row queries over table Oc, one for the earliest and
 * one for the latest row whose date lies in a range, and returns them together as an EntryPair.
 * Each side is null when no row matches. create copies the repository and both bounds into a new
 * instance tied to a continuation, and invoke builds one and runs invokeSuspend on it at once.
 * Both queries read the same six columns and release their cursor and query object in finally
 * blocks.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import android.database.Cursor;

public final class BoundaryEntryQuery extends SuspendLambda2 implements SuspendFunction22 {
    public final AccountRepository database;
    /**
     * Bound as the lower limit of both BETWEEN clauses, with startTime as the upper, so if endTime
     * is greater than startTime neither query matches a row.
     */
    public final long endTime;
    public final long startTime;

    public BoundaryEntryQuery(AccountRepository database, long endTime, long startTime, Continuation2 continuation) {
        super(2, continuation);
        this.database = database;
        this.endTime = endTime;
        this.startTime = startTime;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons r1CoroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure, before any database work starts.
        ResultKt.throwOnFailure(result);
        AccountRepository repository = this.database;
        Writer2 entryDao = repository.dao;
        // The local names are crossed: this startTime holds the endTime field and fills the first
        // placeholder.
        long startTime = this.endTime;
        long endTime = this.startTime;
        entryDao.getClass();
        // The query is obtained for two arguments, matching the 1-based bindLong indices below,
        // and ascending order with LIMIT 1 keeps only the row with the smallest date.
        SqlQuery sqLiteQuery = SqlQuery.obtain(2, "\n" +
                "        SELECT * FROM Oc\n" +
                "        WHERE date BETWEEN (?) AND (?)\n" +
                "        ORDER BY date ASC\n" +
                "        LIMIT 1\n" +
                "        ");
        sqLiteQuery.bindLong(1, startTime);
        sqLiteQuery.bindLong(2, endTime);
        AppDatabase databaseBase = entryDao.database;
        databaseBase.assertNotSuspendingTransaction();
        Cursor query = databaseBase.query(sqLiteQuery, null);
        TimedSample sQuaternionEntry = null;
        try {
            // Column positions are looked up by name once, so reads don't depend on the table's
            // column order.
            int columnIndexOrThrow = CalendarLauncher.getColumnIndexOrThrow(query, "date");
            int columnIndexOrThrow2 = CalendarLauncher.getColumnIndexOrThrow(query, "time_zone_offset");
            int columnIndexOrThrow3 = CalendarLauncher.getColumnIndexOrThrow(query, "duration");
            int columnIndexOrThrow4 = CalendarLauncher.getColumnIndexOrThrow(query, "flags");
            int columnIndexOrThrow5 = CalendarLauncher.getColumnIndexOrThrow(query, "item_id");
            int columnIndexOrThrow6 = CalendarLauncher.getColumnIndexOrThrow(query, "item_type");
            // moveToFirst is false when no row matches, which leaves the first entry null.
            if (query.moveToFirst()) {
                // The constructor takes date, offset, duration, a Details built from item id and
                // type, and flags last, in that order.
                sQuaternionEntry = new TimedSample(query.getLong(columnIndexOrThrow), (int) query.getInt(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), new Details((int) query.getInt(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6)), (int) query.getInt(columnIndexOrThrow4));
            }
        } finally {
            // Runs even if reading throws, so the cursor is closed and the query released before
            // the second query is obtained.
            query.close();
            sqLiteQuery.release();
        }
        TimedSample sQuaternionEntry2;
        Writer2 dao = repository.dao;
        long j2 = this.endTime;
        long j3 = this.startTime;
        dao.getClass();
        // Same range, but descending order picks the largest date; with rows dated 5, 9 and 12 and
        // a range of 6 to 12, the pair holds 9 and 12, and a single matching row fills both sides
        // with equal values.
        SqlQuery sqLiteQuery2 = SqlQuery.obtain(2, "\n" +
                "        SELECT * FROM Oc\n" +
                "        WHERE date BETWEEN (?) AND (?)\n" +
                "        ORDER BY date DESC\n" +
                "        LIMIT 1\n" +
                "        ");
        sqLiteQuery2.bindLong(1, j2);
        sqLiteQuery2.bindLong(2, j3);
        AppDatabase databaseBase2 = dao.database;
        databaseBase2.assertNotSuspendingTransaction();
        Cursor query2 = databaseBase2.query(sqLiteQuery2, null);
        try {
            int columnIndexOrThrow7 = CalendarLauncher.getColumnIndexOrThrow(query2, "date");
            int columnIndexOrThrow8 = CalendarLauncher.getColumnIndexOrThrow(query2, "time_zone_offset");
            int columnIndexOrThrow9 = CalendarLauncher.getColumnIndexOrThrow(query2, "duration");
            int columnIndexOrThrow10 = CalendarLauncher.getColumnIndexOrThrow(query2, "flags");
            int columnIndexOrThrow11 = CalendarLauncher.getColumnIndexOrThrow(query2, "item_id");
            int columnIndexOrThrow12 = CalendarLauncher.getColumnIndexOrThrow(query2, "item_type");
            if (query2.moveToFirst()) {
                sQuaternionEntry2 = new TimedSample(query2.getLong(columnIndexOrThrow7), (int) query2.getInt(columnIndexOrThrow8), query2.getInt(columnIndexOrThrow9), new Details((int) query2.getInt(columnIndexOrThrow11), query2.getInt(columnIndexOrThrow12)), (int) query2.getInt(columnIndexOrThrow10));
            } else {
                sQuaternionEntry2 = null;
            }
            // The return sits inside try, so the finally block still closes the second cursor
            // before the pair is handed back.
            return new EntryPair(sQuaternionEntry, sQuaternionEntry2);
        } finally {
            query2.close();
            sqLiteQuery2.release();
        }
    }

    @Override
    public final Object invoke(Object bVar, Object obj) {
        // Builds a fresh copy through create and runs it straight away with Unit, returning
        // whatever invokeSuspend returns.
        return ((BoundaryEntryQuery) create((CoroutineScope) bVar, (Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Passes the bounds in the constructor's order, so each keeps its role in the copy.
        return new BoundaryEntryQuery(this.database, this.endTime, this.startTime, continuation);
    }
}
