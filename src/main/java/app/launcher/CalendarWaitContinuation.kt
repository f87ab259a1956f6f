package app.launcher

/**
 * Suspend block that hands [source] and a block built from [action] to the pack repository of [outer].
 */
internal class CalendarWaitContinuation(
    private val outer: AppStartupOrchestrator,
    private val source: AppPackProperty,
    private val action: IconSlot
) {
    suspend fun invokeSuspend() {
        val packRepository = outer.packRepository
        val q = AlarmSaveCoroutine(action)
        (packRepository as CustomIconResetter).resetIcon(source, q)
    }
}
