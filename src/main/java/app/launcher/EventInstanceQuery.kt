package app.launcher

import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

private suspend fun queryEventInstances(context: ScheduleStore, startInclusive: Long, endExclusive: Long): List<CalendarEvent> {
    val eventSource = context.eventSource
    val instances = ArrayList<CalendarEvent>()

    val timeZone = TimeZone.getDefault()
    val startUtcDay = Calendar.getInstance().apply { timeInMillis = startInclusive }.julianDay()
    // Instances that start or end on the first day of the range come first.
    val sortOrder = String.format(
        Locale.ROOT,
        "startDay = %d DESC, endDay = %d DESC, startDay ASC, allDay ASC, begin ASC, end ASC, event_id ASC",
        startUtcDay, startUtcDay
    )
    eventSource.queryInstances(
        startInclusive, endExclusive, CalendarEventSource.EVENT_PROJECTION, sortOrder, EventCollector(timeZone, instances, eventSource, 1)
    )
    return instances
}

/** The day number of this calendar's time in its time zone (Julian day, as the calendar provider counts days). */
private fun Calendar.julianDay(): Int =
    android.text.format.Time.getJulianDay(timeInMillis, ((get(Calendar.ZONE_OFFSET) + get(Calendar.DST_OFFSET)) / 1000).toLong())

/** The event instances of the schedule's calendars from [startInclusive] to [endExclusive], as the schedule reloads them. */
class EventInstanceQuery(private val store: ScheduleStore, private val startInclusive: Long, private val endExclusive: Long) {
    suspend operator fun invoke(): List<CalendarEvent> = queryEventInstances(store, startInclusive, endExclusive)
}
