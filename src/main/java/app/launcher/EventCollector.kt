package app.launcher

import android.database.Cursor
import java.util.TimeZone

/**
 * Turns the rows of a calendar Instances query into event objects and adds them to [results], one per row
 * (DelayUtils.query calls it for each row of the cursor, the cursor on that row).
 *
 * kind 0 ([CalendarEventSource.DETAILED_EVENT_PROJECTION]'s 12 columns): [ScheduledTimeSlot]s, for the
 * upcoming-events list (EventLoader). kind 1 ([CalendarEventSource.EVENT_PROJECTION]'s 8 columns):
 * [CalendarEvent]s, for the schedule (EventInstanceQuery).
 *
 * All-day instances are stored in UTC by the calendar provider, so their slots carry UTC as their time
 * zone; the others carry [timeZone].
 */
class EventCollector(
    @JvmField val timeZone: TimeZone,
    @JvmField val results: MutableList<*>,
    @JvmField val eventSource: CalendarEventSource,
    @JvmField val kind: Int
) : (Cursor) -> Unit {

    override fun invoke(cursor: Cursor) {
        @Suppress("UNCHECKED_CAST")
        val rows = results as MutableList<Any>
        when (kind) {
            0 -> rows.add(readSlot(cursor))
            else -> rows.add(readEvent(cursor))
        }
    }

    /** A row of DETAILED_EVENT_PROJECTION as a ScheduledTimeSlot. */
    private fun readSlot(cursor: Cursor): ScheduledTimeSlot {
        val startDay = cursor.getInt(4)
        val endDay = cursor.getInt(5)
        val allDay = cursor.getInt(6) != 0
        return ScheduledTimeSlot(
            cursor.getLong(0),
            cursor.getString(1),
            cursor.getLong(2),
            cursor.getLong(3),
            startDay,
            endDay - startDay,
            allDay,
            cursor.getInt(7),
            if (allDay) UTC else timeZone,
            cursor.getString(9),
            cursor.getInt(10),
            cursor.getInt(11)
        )
    }

    /** A row of EVENT_PROJECTION as a CalendarEvent. */
    private fun readEvent(cursor: Cursor): CalendarEvent =
        CalendarEvent(
            cursor.getLong(0),
            cursor.getString(1),
            cursor.getLong(2),
            cursor.getLong(3),
            cursor.getInt(4),
            cursor.getInt(5),
            cursor.getInt(6) != 0
        )

    private companion object {
        val UTC: TimeZone = TimeZone.getTimeZone("UTC")
    }
}
