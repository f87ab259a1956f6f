package app.launcher

import android.Manifest

/**
 * Asks for the calendar permission that the calendar prompt's "grant permission" button stands for; once
 * it is granted, the store reads the calendar's events anew.
 */
suspend fun ScheduleStore.requestCalendarPermission() {
    if (permissionChecker.requestPermission(Manifest.permission.READ_CALENDAR) == PermissionResult2.GRANTED) {
        refreshEvents()
    }
}

/**
 * The calendar store whose permission request waits (the calendar prompt is due: events are on and the
 * permission is not granted yet), or null when none does; the calendar tile asks it once the home screen is up.
 */
val PrefsService.pendingRequest: ScheduleStore?
    get() = calendarWidget?.takeIf { it.shouldShow(LauncherEvent.GRANT_CALENDAR_PERMISSION) }

/** Asks for the permission that this store waits for (the calendar's). */
suspend fun ScheduleStore.requestPermission() = requestCalendarPermission()
