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
