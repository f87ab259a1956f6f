/*
 * A suspending function object whose only work is calling loadItems on the given adapter.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

class WaitForDataJob(
    private val source: IconDialogAdapter,
    continuation: Continuation2?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        source.loadItems()
    }
}
