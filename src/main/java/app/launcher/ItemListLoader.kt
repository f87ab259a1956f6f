/*
 * Holds an item list and a derived cached list for a page, recomputes both off the main thread,
 * and pushes them to an attached AppHost. cancelLoad registers this loader as the store's owner,
 * and detach invokes the job and clears that owner again.
 */
package app.launcher

import androidx.transition.TransitionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemListLoader(
    val store: BatchedNotificationController,
    val job: CancellableJob?,
    val services: ServiceLocator2,
) : BasePresenter(), PageProvider {
    @JvmField
    var items: List<Any?> = EmptyListHolder.INSTANCE
    var cachedItems: List<Any?> = EmptyListHolder.INSTANCE
    @JvmField
    var pendingRequest: RowSelectionItem? = null
    var pendingResult: JobHandle? = null

    /**
     * Clears stopped before taking ownership of the store.
     */
    override fun cancelLoad() {
        stopped = false
        store.owner = this
    }

    override suspend fun createPage(scope: PageHost): Any = AppHost(scope, this, services)

    suspend fun loadItems() {
        val list = items
        // The diff runs on the IO dispatcher against the snapshot of items taken above. A null
        // result leaves both lists unchanged and skips the host update.
        val result = withContext(Dispatchers.IO) { ItemListDiff(this@ItemListLoader, list).compute() } as EntryPair<*, *>? ?: return
        items = result.first as List<Any?>
        cachedItems = result.second as List<Any?>
        // Push the new lists to the host that is currently attached, if any
        pendingResult?.let { handle ->
            val host = handle as AppHost
            // Starting the delayed transition before submitting lets the host's transition animate
            // the change that the submit produces.
            TransitionManager.beginDelayedTransition(host.transition, null)
            host.store.submit(host.buildItems())
        }
    }

    /**
     * Invokes job only if one was given, then sets the store's owner to null.
     */
    override fun detach() {
        job?.invoke()
        store.owner = null
    }

    /** The batched-notifications screen's model, told when an entry is batched or restored (BatchedNotificationController). */
    @JvmField
    var observer: BatchObserver? = null
}
