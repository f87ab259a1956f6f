/*
 * Invoking this suspend function object ignores its scope and builds the diagnostics' external
 * check report.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

class SuspendedWaiter(private val owner: ModelHost) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) { owner.diagnostics.buildExternalCheckReport() } }
