/*
 * Publishes a BatteryUiState built from the host's status and reading to its uiState, waiting 500
 * ms first when delayEnabled is set.
 */
package app.launcher

class DelayedStateJob(
    private val delayEnabled: Boolean,
    private val state: BatteryHost,
    continuation: Continuation2?
) {

    suspend fun invoke(scope: ContentProvider?) {
        if (delayEnabled) {
            kotlinx.coroutines.delay(500L)
        }
        // The reading is read after the delay, so the published values are those current at
        // publish time.
        AnalyticsLogger.publish(state.uiState,
            BatteryUiState(state.status,
                state.reading.level,
                state.reading.status,
                state.reading.source,
                state.reading.updatedAt))
    }
}
