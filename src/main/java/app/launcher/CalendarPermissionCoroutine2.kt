package app.launcher

import android.Manifest

public suspend fun CalendarTileAdapter.requestCalendarPermission() {
    if (actionHandler.checkPermission(Manifest.permission.READ_CALENDAR)) {
        dataSource.refreshCalendar()
    }
}


/**
 * [requestCalendarPermission] as the coroutine block that the calendar tile's "show appointments" button
 * (CalendarTileAction, kind 1) launches in the tile's scope.
 */
internal class CalendarPermissionCoroutine2(
    private val host: CalendarTileAdapter,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        host.requestCalendarPermission()
    }
}
