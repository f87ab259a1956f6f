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
