package app.launcher

import android.provider.CalendarContract

/**
 * The device's calendars, the rows of the calendar filter sheet (CalendarSyncAction, DialogAction kind 0): read
 * with CalendarEventSource.CALENDAR_PROJECTION, by account, then by name, so that each account's calendars
 * follow its section. Runs on an IO thread; without the calendar permission there are none.
 */
class LoadEventsAction(private val host: CalendarManager) {

    operator fun invoke(): List<CalendarRow> {
        val rows = ArrayList<CalendarRow>()
        val cursor = try {
            host.contentResolver().query(
                CalendarContract.Calendars.CONTENT_URI, CalendarEventSource.CALENDAR_PROJECTION, null, null,
                CalendarContract.Calendars.ACCOUNT_NAME + ", " + CalendarContract.Calendars.CALENDAR_DISPLAY_NAME
            )
        } catch (e: SecurityException) {
            null
        } ?: return rows
        cursor.use {
            while (it.moveToNext()) {
                rows.add(CalendarRow(it.getLong(0), it.getString(1) ?: "", it.getInt(2), it.getString(3) ?: ""))
            }
        }
        return rows
    }
}
