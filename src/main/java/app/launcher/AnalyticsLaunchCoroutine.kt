package app.launcher

import kotlinx.coroutines.withContext

class AnalyticsLaunchCoroutine(
    val owner: DialogScope,
    val config: AppConfig,
    val store: BatteryHost,
    val events: ClockStyle,
) {
    suspend fun run() {
        withContext(MainDispatcher) {
            SaveClockStyleCoroutine(owner, config, store, events).invoke(this)
        }
    }
}
