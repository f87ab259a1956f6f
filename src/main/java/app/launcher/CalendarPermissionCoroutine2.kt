package app.launcher

import android.Manifest

public suspend fun CalendarTileAdapter.requestCalendarPermission() {
    if (actionHandler.checkPermission(Manifest.permission.READ_CALENDAR)) {
        dataSource.refreshCalendar()
    }
}
