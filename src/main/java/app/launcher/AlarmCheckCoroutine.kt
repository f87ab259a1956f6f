package app.launcher

import org.koin.core.component.get

/**
 * Resolves the [AlarmRepository] through Koin and refreshes its store.
 */
suspend fun OverrideHandler.AlarmCheckCoroutine() {
    val repository = get<AlarmRepository>()
    (repository.alarmStore as NextAlarmTracker).refresh()
}
