package app.launcher

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/**
 * The screen-time DAO on the launcher's Room database (table Activity: type, start_time, duration,
 * time_zone_offset, flags): ReportTask kind 5 stores one [CacheEvent] (a stretch of screen-on time) with
 * [insertAdapter]; [queryRecord] sums the screen-on time that falls within a window.
 */
class ScreenTimeDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter = EntityInsertAdapter(database, 2)

    /** The milliseconds of stored screen-on time between [start] and [end], each event cut to the window. */
    suspend fun queryRecord(start: Long, end: Long): Long {
        val query = SqlQuery.acquire(
            4,
            "SELECT SUM(MIN(start_time + duration, ?) - MAX(start_time, ?)) FROM Activity WHERE start_time < ? AND start_time + duration > ?"
        )
        query.bindLong(1, end)
        query.bindLong(2, start)
        query.bindLong(3, end)
        query.bindLong(4, start)
        return CoroutinesRoom.execute(database, false, Callable {
            val cursor = database.query(query, null)
            try {
                if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else 0L
            } finally {
                cursor.close()
                query.release()
            }
        })
    }
}
