package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * An icon picked from the search toolbar's results (LambdaAdapter kind 4, setCustomIcon): the toolbar resolves the
 * picked entry [query] in its icon store and sets it as the item's icon, or shows that it can't (ResolveSearchKey).
 */
class SearchCoroutine(
    private val toolbar: SearchToolbarItem,
    private val query: SearchQuery,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    suspend fun run() {
        toolbar.key(query)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)
}
