package app.launcher

internal class StateCollectContinuation(
    private val holder: ModelHost,
) {
    suspend fun invokeSuspend() {
        holder.diagnostics.logAnalyticsStatus()
    }
}
