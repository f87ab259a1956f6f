package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the home screen's group feeds again (LoadGroupedFeeds' loadFeeds): [fetchProviderList] hands it each
 * group feed of FeedRepository.groupedFeeds with its screen id. Kind 2 sends the feed's current items out again
 * (ChangeEvent.update, forced) where its screen is [start] or later, so that the views of [host]'s home screen that
 * show the group read it anew. [mask] is the widget store the load runs for.
 */
class ListLoader(
    @JvmField val mask: FilterMask,
    @JvmField val start: Int,
    @JvmField val host: ModelHost,
    @JvmField val kind: Int,
) : (Int, ChangeEvent) -> Unit {

    override fun invoke(screen: Int, feed: ChangeEvent) {
        when (kind) {
            2 -> if (screen >= start) feed.update(feed.items(), true)
            else -> throw IllegalArgumentException("ListLoader has no kind $kind")
        }
    }
}

/** The feed repository of a home screen's settings store (ModelHost.settingsStore holds it). */
val LazyValue.feedRepository: FeedRepository
    get() = get() as FeedRepository

/** Hands each group feed of [feeds] (screen id to its feed) to [loader], on the main thread the home screen reads them on. */
suspend fun FilterMask.fetchProviderList(feeds: Map<Int, ChangeEvent>, loader: ListLoader) {
    withContext(Dispatchers.Main) {
        for ((screen, feed) in feeds.entries.toList()) {
            loader(screen, feed)
        }
    }
}
