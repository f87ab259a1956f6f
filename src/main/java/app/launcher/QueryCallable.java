/*
 * Runs a prepared query against the screen-time database when called and converts the result
 * according to queryType. Type 0 reads a single long, and any other type maps every row to a
 * CacheEvent in a list. Both paths close the cursor and release the query in a finally block, even
 * if reading throws.
 */
package app.launcher;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final ScreenTimeDao database;
    public final SqlQuery query;
    public final int queryType;

    public QueryCallable(ScreenTimeDao databaseHolder, SqlQuery sqlQuery, int queryType) {
        this.queryType = queryType;
        this.database = databaseHolder;
        this.query = sqlQuery;
    }

    @Override
    public final Object call() {
        switch (this.queryType) {
            case 0: {
                Cursor cursor = this.database.database.query(this.query, null);
                try {
                    // Only the first column of the first row is read; an empty result yields 0,
                    // not null.
                    if (cursor.moveToFirst()) {
                        return Long.valueOf(cursor.getLong(0));
                    }
                    return Long.valueOf(0L);
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
            default: {
                Cursor cursor = this.database.database.query(this.query, null);
                try {
                    // Columns are looked up by name once, before the loop, so each row is read
                    // through fixed indexes.
                    int columnIndex = CalendarLauncher.getColumnIndex(cursor, "type");
                    int columnIndex2 = CalendarLauncher.getColumnIndex(cursor, "start_time");
                    int columnIndex3 = CalendarLauncher.getColumnIndex(cursor, "duration");
                    int columnIndex4 = CalendarLauncher.getColumnIndex(cursor, "time_zone_offset");
                    int columnIndex5 = CalendarLauncher.getColumnIndex(cursor, "flags");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // A new cursor sits before the first row, so moveToNext visits every row, the
                    // first one included.
                    while (cursor.moveToNext()) {
                        int type = cursor.getInt(columnIndex);
                        long startTime = cursor.getLong(columnIndex2);
                        long duration = cursor.getLong(columnIndex3);
                        int timeZoneOffset = cursor.getInt(columnIndex4);
                        int flags = cursor.getInt(columnIndex5);
                        // CacheEvent takes the time zone offset and flags before the two longs,
                        // which differs from the order the columns are read in.
                        arrayList.add(new CacheEvent(type, timeZoneOffset, flags, startTime, duration));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
        }
    }
}
