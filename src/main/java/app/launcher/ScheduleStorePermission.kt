package app.launcher

/**
 * The calendar store whose permission request waits (the calendar prompt is due: events are on and the
 * permission is not granted yet), or null when none does; the calendar tile asks it once the home screen is up.
 */
val PrefsService.pendingRequest: ScheduleStore?
    get() = calendarWidget?.takeIf { it.shouldShow(LauncherEvent.GRANT_CALENDAR_PERMISSION) }

/**
 * Asks for the permission that this store waits for (the calendar's, CalendarPermissionCoroutine.kt); a grant
 * reaches the store as a PermissionListener of the permission manager's request tracker, which reads the events anew.
 */
suspend fun ScheduleStore.requestPermission() = requestCalendarPermission()

/**
 * The calendar permission was refused (ScheduleStore.requestCalendarPermission): the calendar prompt tells
 * the user what keeps the home screen's events from showing (ShowPromptLambda: the permission is missing).
 */
fun CalendarEventSource.onPermissionDenied() = refreshEvents()
