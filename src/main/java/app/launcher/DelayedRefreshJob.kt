package app.launcher

import kotlinx.coroutines.delay

/**
 * Triggers a refresh after a 400ms delay.
 *
 * @param dialogHost The host to refresh
 */
private suspend fun delayedRefreshJob(dialogHost: DialogScope) {
    delay(400)
    dialogHost.refresh()
}
