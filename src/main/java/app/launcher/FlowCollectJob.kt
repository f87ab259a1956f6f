package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the logger's suspending work of the model host.
 *
 * @param modelHost The host containing the logger
 */
class FlowCollectJob(
    private val modelHost: ModelHost
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    modelHost.diagnostics.logRecentCrashes()
    }
}
