/*
 * Coroutine body that logs the holder's analytics status through its diagnostics and ignores the
 * given scope.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

internal class StateCollectContinuation(
    private val holder: ModelHost,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.diagnostics.logAnalyticsStatus()
    }
}
