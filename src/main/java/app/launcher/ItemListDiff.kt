package app.launcher

/**
 * Works out the batched-notifications page's new list ([ItemListLoader.loadItems], on the IO dispatcher):
 * the notifications the batch holds now (the batch controller's snoozed ones, newest first) against the
 * list shown so far, [old]. [compute] gives the pair (new list, old list), or null when nothing changed.
 */
class ItemListDiff(private val loader: ItemListLoader, private val old: List<Any?>) {

    fun compute(): EntryPair<List<Any?>, List<Any?>>? {
        val now: List<Any?> = loader.store.snoozedNotifications
        return if (now == old) null else EntryPair(now, old)
    }
}
