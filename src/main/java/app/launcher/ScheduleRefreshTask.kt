package app.launcher

import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun scheduleRefreshTask(prefsStore: ScheduleStore) {
    val cal = Calendar.getInstance()
    val start = cal.getTimeInMillis()
    cal.add(Calendar.DATE, 2)
    val end = cal.getTimeInMillis()
    val events = withContext(Dispatchers.IO) { EventInstanceQuery(prefsStore, start, end).invoke() }

    prefsStore.calendarIdFilter = events
    // Refresh again after four hours at the latest
    prefsStore.nextEventTime = start + 14400000L

    // If any event has a non-zero flag, refresh no later than the start of the next day
    if (events.any { it.flags != 0.toByte() }) {
        cal.setTimeInMillis(start)
        CalendarUtils.clearTime(cal)
        cal.add(Calendar.DATE, 1)
        prefsStore.nextEventTime = Math.min(cal.getTimeInMillis(), prefsStore.nextEventTime)
    }

    prefsStore.rebuildSnapshot(start)
}
