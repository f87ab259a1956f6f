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

/**
 * The calendar tile's start-up job: once the home screen is ready and a few seconds have passed, asks
 * for the calendar permission if a request waits, and refreshes the tile unless it is open.
 */
internal class HomeStartupCoroutine(
    private val host: CalendarTileAdapter,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        runHomeStartup(host)
    }
}
