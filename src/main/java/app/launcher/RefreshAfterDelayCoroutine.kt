/*
 * Waits one second, then reloads the items; cancelling during the delay skips the reload.
 */
package app.launcher

import kotlinx.coroutines.delay

private suspend fun ItemListLoader.refreshAfterDelay() {
    delay(1000L)
    loadItems()
}
