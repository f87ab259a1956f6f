package app.launcher

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context

/**
 * The system's usage events as the usage repository reads them ([AccountRepository.usageStats]): each time
 * an app's activity came to the front, with its package and time. Empty where the launcher may not read
 * usage stats.
 */
class UsageEventReader(private val context: Context) {

    /** One app coming to the front: its [packageName] at [timestamp] (milliseconds). */
    class Event(@JvmField val packageName: String, @JvmField val timestamp: Long)

    /** The apps that came to the front between [start] and [end], oldest first. */
    fun queryEvents(start: Long, end: Long): List<Event> {
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager?
            ?: return emptyList()
        val events = manager.queryEvents(start, end) ?: return emptyList()
        val result = ArrayList<Event>()
        val event = UsageEvents.Event()
        while (events.hasNextEvent()) {
            events.getNextEvent(event)
            if (event.eventType == UsageEvents.Event.ACTIVITY_RESUMED) {
                result.add(Event(event.packageName, event.timeStamp))
            }
        }
        return result
    }
}
