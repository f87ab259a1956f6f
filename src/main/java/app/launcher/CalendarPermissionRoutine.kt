package app.launcher

import android.Manifest

/**
 * Once READ_CALENDAR is granted, sets the flag and refreshes the calendar prefs and listeners.
 */
internal suspend fun checkCalendarPermission(context: CalendarRepository, permissionListener: PrefsService, dialogHolder: PrefsService) {
    if (MathUtils.checkPermission(context.permissionHost, Manifest.permission.READ_CALENDAR)) {
        (context.flagSettings as FlagSettings).enableFlag(2L)
        permissionListener.refreshCalendar()
        dialogHolder.notifyListeners();
    }
}
