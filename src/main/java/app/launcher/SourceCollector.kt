/*
 * Runs the source's loader; callable only with a CoroutineScope receiver.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

class SourceCollector(
    private val source: AppHost
) {
    suspend fun CoroutineScope.invoke() {
        source.loader.loadItems()
    }
}
