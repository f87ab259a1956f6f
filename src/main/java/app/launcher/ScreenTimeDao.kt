package app.launcher

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase

/**
 * The screen-time DAO on the launcher's Room database (table Activity: type, start_time, duration,
 * time_zone_offset, flags): ReportTask kind 5 stores one [CacheEvent] (a stretch of screen-on time) with
 * [insertAdapter]; [queryRecord] sums the screen-on time that falls within a window and
 * [getActivitiesBetween] reads the events of a stretch of time, both through [QueryCallable].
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
        return CoroutinesRoom.execute(database, false, QueryCallable(this, query, 0)) as Long
    }

    /** The stored screen-on events that started between [start] and [end]. */
    suspend fun getActivitiesBetween(start: Long, end: Long): List<CacheEvent> {
        val query = SqlQuery.acquire(2, "\n        SELECT * FROM Activity\n        WHERE start_time BETWEEN (?) AND (?)\n        ")
        query.bindLong(1, start)
        query.bindLong(2, end)
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.execute(database, false, QueryCallable(this, query, 1)) as List<CacheEvent>
    }
}
