/*
 * Casts the stored flow to SyncSource and fetches from it once per run.
 */
package app.launcher

class SingleAwaitCoroutine(
    var flow: Any?,
) {
    suspend fun run() {
        val localFlow = flow as SyncSource
        localFlow.fetch()
    }
}
