package app.launcher

class DelayedStateJob(
    private val delayEnabled: Boolean,
    private val state: BatteryHost,
    continuation: Continuation2<Any?>?
) : SuspendLambda2(2, continuation), SuspendFunction22 {

    override suspend fun invoke(scope: ContentProvider?) {
        if (delayEnabled) {
            DelayUtils.delay(500L)
        }
        AnalyticsLogger.publish(state.uiState,
            BatteryUiState(state.status,
                state.reading.level,
                state.reading.status,
                state.reading.source,
                state.reading.updatedAt))
    }
}
