/*
 * Reads the device's calendar event instances through the content resolver and turns them into a
 * sorted list of upcoming items. A comma-separated list of calendar ids in the preferences becomes
 * a NOT IN clause, and instances the user has declined are always left out. queryInstances builds
 * that selection and a time-bounded Instances URI, then passes both to DelayUtils.query together
 * with the caller's EventCollector. getUpcomingEvents runs EventLoader on the IO dispatcher and
 * expands each multi-day instance into one item per day inside the requested window.
 */
package app.launcher

import android.content.ContentUris
import android.content.Context
import android.content.SharedPreferences
import android.provider.CalendarContract
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads calendar event instances and applies the calendar-id filter stored in the preferences.
 */
class CalendarEventSource(
    private val context: Context,
    @JvmField val scope: ContentSource,
    @JvmField val preferences: SharedPreferences,
    private val permissions: BillingState,
    private val repository: PurchaseUiManager,
    private val settings: SettingsStore,
    @JvmField val dialogs: CoroutineDispatcherHolder,
    @JvmField val calendarSource: CacheStore,
    @JvmField val scheduler: DialogHost,
    @JvmField val handler: HourlyWeatherDeps,
    @JvmField val executor: RequestFactory,
    @JvmField val logger: AppComponentProvider,
    @JvmField val clock: AppConfig
) : CalendarRepository, CalendarService {
    /**
     * Column lists for the calendar and instance queries; the detailed list is the basic event
     * list plus calendar id, location, display colour and the user's attendee status.
     */
    companion object {
        @JvmField
        val CALENDAR_PROJECTION: Array<String> = arrayOf(
            CalendarContract.Calendars._ID,
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
            CalendarContract.Calendars.CALENDAR_COLOR,
            CalendarContract.Calendars.ACCOUNT_NAME
        )

        @JvmField
        val EVENT_PROJECTION: Array<String> = arrayOf(
            CalendarContract.Instances.EVENT_ID,
            CalendarContract.Instances.TITLE,
            CalendarContract.Instances.BEGIN,
            CalendarContract.Instances.END,
            CalendarContract.Instances.START_DAY,
            CalendarContract.Instances.END_DAY,
            CalendarContract.Instances.ALL_DAY,
            CalendarContract.Instances.ACCESS_LEVEL
        )

        @JvmField
        val DETAILED_EVENT_PROJECTION: Array<String> = arrayOf(
            CalendarContract.Instances.EVENT_ID,
            CalendarContract.Instances.TITLE,
            CalendarContract.Instances.BEGIN,
            CalendarContract.Instances.END,
            CalendarContract.Instances.START_DAY,
            CalendarContract.Instances.END_DAY,
            CalendarContract.Instances.ALL_DAY,
            CalendarContract.Instances.ACCESS_LEVEL,
            CalendarContract.Instances.CALENDAR_ID,
            CalendarContract.Instances.EVENT_LOCATION,
            CalendarContract.Instances.DISPLAY_COLOR,
            CalendarContract.Instances.SELF_ATTENDEE_STATUS
        )
    }

    /**
     * Any malformed entry discards the whole filter rather than only that id: "3,7" gives [3, 7],
     * but "3,,7" or "3, 7" throws NumberFormatException and yields an empty list, which means no
     * calendar is excluded.
     */
    fun getCalendarIdFilter(): List<Long> {
        val filter = preferences.getString("dralalio.launcher.key.CALENDAR_ID_FILTER", "")
        if (filter.isNullOrEmpty()) return emptyList()

        return try {
            filter.split(",").map { it.toLong() }
        } catch (e: NumberFormatException) {
            emptyList()
        }
    }

    /** The ids of the calendars the filter leaves out (CalendarSyncAction's sheet checks the others). */
    fun excludedIds(): List<Long> = getCalendarIdFilter()

    /** What the device's calendars are read with (LoadEventsAction, the rows of the calendar filter). */
    fun contentResolver(): android.content.ContentResolver = context.contentResolver

    /** The launcher's permission manager (the calendar's reads are checked with it). */
    override fun getPermissionHost(): PermissionGateway =
        KoinContainer.get().rootScope.get(null, ClassKeys.of(PermissionManager::class.java), null) as PermissionGateway

    override fun getFlagSettings(): CoroutineDispatcherHolder = dialogs

    /**
     * The events-enabled flag defaults to false when unset, and the READ_CALENDAR check goes
     * through scope cast to PermissionGateway; both values are handed to ShowPromptLambda, which
     * DialogUtils.post runs through the scheduler.
     */
    fun refreshEvents() {
        val eventsEnabled = preferences.getBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", false)
        val hasPermission = (scope as PermissionGateway).isGranted(android.Manifest.permission.READ_CALENDAR)
        DialogUtils.post(scheduler, ShowPromptLambda(hasPermission, eventsEnabled, this))
    }

    fun queryInstances(startMillis: Long, endMillis: Long, projection: Array<String>, sortOrder: String?, callback: EventCollector) {
        val calendarIdFilter = getCalendarIdFilter()
        // With an empty filter only declined instances are dropped; with ids [3, 7] the clause
        // becomes SELF_ATTENDEE_STATUS != ATTENDEE_STATUS_DECLINED AND CALENDAR_ID NOT IN (3,7),
        // with the ids joined by commas and no trailing separator.
        val selection: String = if (calendarIdFilter.isEmpty()) {
            "${CalendarContract.Instances.SELF_ATTENDEE_STATUS} != ${CalendarContract.Attendees.ATTENDEE_STATUS_DECLINED}"
        } else {
            val sb = StringBuilder()
            sb.append(CalendarContract.Instances.SELF_ATTENDEE_STATUS)
                .append(" != ")
                .append(CalendarContract.Attendees.ATTENDEE_STATUS_DECLINED)
                .append(" AND ")
                .append(CalendarContract.Instances.CALENDAR_ID)
                .append(" NOT IN (")
            calendarIdFilter.forEachIndexed { index, id ->
                if (index > 0) sb.append(",")
                sb.append(id)
            }
            sb.append(")").toString()
        }

        val contentResolver = context.contentResolver
        // The Instances URI takes the range as two path segments, begin first and then end, so the
        // order of these appends matters.
        val builder = CalendarContract.Instances.CONTENT_URI.buildUpon()
        ContentUris.appendId(builder, startMillis)
        ContentUris.appendId(builder, endMillis)
        DelayUtils.query(
            contentResolver,
            builder.build(),
            projection,
            selection,
            sortOrder,
            callback
        )
    }

    suspend fun getUpcomingEvents(days: Int): ArrayList<CalendarEventItem> {
        // Zero or negative days throws IllegalArgumentException before any query runs.
        require(days > 0)

        val now = Calendar.getInstance()
        val nowMillis = now.timeInMillis

        // Start of today
        CalendarUtils.clearTime(now)
        val startOfToday = now.timeInMillis

        // End of period: start of today plus the given days, minus one millisecond
        now.add(Calendar.DAY_OF_MONTH, days)
        // The window ends one millisecond before a midnight; for days = 2 it is the last
        // millisecond of tomorrow, so an occurrence starting exactly at the following midnight is
        // outside it.
        val endOfPeriod = now.timeInMillis - 1

        // Get all events (instances) from now until end of requested period
        val instances = withContext(Dispatchers.IO) {
            // The load window begins at the current time, not at the start of today, while
            // startOfToday is kept for filtering the per-day items below.
            EventLoader(this@CalendarEventSource, nowMillis, endOfPeriod).invoke()
        }

        val upcomingEvents = ArrayList<CalendarEventItem>()

        for (instance in instances) {
            // A nonzero maxIndex is treated as spanning maxIndex + 1 days, and the now calendar is
            // reused as a day cursor. Example: maxIndex 2 starting yesterday at 22:00 gives
            // yesterday 22:00 (skipped, before startOfToday), today 22:00 with index 1, and
            // tomorrow 22:00 with index 2, the last added only if it is not after endOfPeriod.
            if (instance.maxIndex != 0) {
                // One item per day of the event that falls within the period
                now.timeInMillis = instance.startTime
                val totalOccurrences = instance.maxIndex + 1

                for (i in 0 until totalOccurrences) {
                    val occurrenceMillis = now.timeInMillis

                    // Stop if past end of period
                    if (occurrenceMillis > endOfPeriod) break

                    // Only add if today or later
                    if (occurrenceMillis >= startOfToday) {
                        upcomingEvents.add(CalendarEventItem(calendarSource, instance, occurrenceMillis, i))
                    }

                    // The cursor does not advance after the last day, and advancing by DAY_OF_YEAR
                    // keeps the same local time of day.
                    if (i != instance.maxIndex) {
                        now.add(Calendar.DAY_OF_YEAR, 1)
                    }
                }
            } else {
                // Single instance
                // Only add if ends in the future
                if (instance.endTime >= nowMillis) {
                    upcomingEvents.add(CalendarEventItemCompanion.create(calendarSource, instance))
                }
            }
        }

        // Sort the items
        upcomingEvents.sort()

        return upcomingEvents
    }
}
