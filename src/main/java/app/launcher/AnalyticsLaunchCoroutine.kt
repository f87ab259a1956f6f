/*
 * Runs saveClockStyleCoroutine with the four constructor values, passed in their declared order.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers.Main as MainDispatcher
import kotlinx.coroutines.withContext

class AnalyticsLaunchCoroutine(
    val owner: DialogScope,
    val config: SaveTarget,
    val store: BatteryHost,
    val events: ClockStyle,
) {
    suspend fun run() {
        // The caller suspends until the main-dispatcher work finishes.
        withContext(MainDispatcher) {
            saveClockStyleCoroutine(owner, config, store, events)
        }
    }
}
