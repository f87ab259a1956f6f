package app.launcher

import kotlinx.coroutines.delay

private suspend fun runHomeStartup(host: CalendarTileAdapter) {
    (host.calendarSource as ActivityLauncher).lifecycleCallbacks.awaitReady()
    delay(5_000L)
    host.dataSource.pendingRequest?.requestPermission()
    if (!host.expanded) {
        host.state.shouldRequest()
        host.rebuildItems()
    }
}
