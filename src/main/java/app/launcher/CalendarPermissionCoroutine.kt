package app.launcher

import android.Manifest

/**
 * Requests the calendar read permission and notifies the event source when it is not granted.
 */
internal suspend fun ScheduleStore.requestCalendarPermission() {
    val status =
        (permissionChecker as PermissionManager).requestPermission(Manifest.permission.READ_CALENDAR)
    if (status != PermissionResult.GRANTED) {
        eventSource.onPermissionDenied()
    }
}
