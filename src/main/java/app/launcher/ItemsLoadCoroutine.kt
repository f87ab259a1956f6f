package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemsLoadCoroutine(private val presenter: FeedRepository)
{
    suspend operator fun CoroutineScope.invoke()
    {
        @Suppress("UNCHECKED_CAST") withContext(Dispatchers.IO, TransactionRunner(presenter, null) as suspend CoroutineScope.() -> Unit)
    }
}

/**
 * ModelHost's "removepopupwidgets" command, in the form it launches it: runs [ItemsLoadCoroutine], which
 * deletes the stored popup widget feeds (TransactionRunner) on the IO dispatcher.
 */
class RemovePopupWidgetsTask(private val store: FeedRepository) : suspend (CoroutineScope) -> Unit {
    /** Its Java launcher hands a continuation too; the coroutine makes its own. */
    constructor(store: FeedRepository, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(store)

    override suspend fun invoke(scope: CoroutineScope) {
        with(ItemsLoadCoroutine(store)) { scope.invoke() }
    }
}
