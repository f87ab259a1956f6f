/*
 * Runs warmupOnMain with both arguments on the main dispatcher, then resumes in the caller's
 * context.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun warmup(
    scope: DiagnosticsReporter,
    client: AppContext2,
) = withContext(Dispatchers.Main) {
    warmupOnMain(scope, client)
}
