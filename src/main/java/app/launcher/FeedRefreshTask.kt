package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The features screen's smart sort switch (FeatureClickListener kind 5, launched in the feed store's scope): the
 * launcher model's sorted list (DatabaseHolder.getSortedItems, which reads SMART_SORT) is dropped, so the app lists
 * take the new order as they load again.
 */
class FeedRefreshTask(private val feeds: FeedRepository) : suspend (CoroutineScope) -> Unit {

    constructor(feeds: FeedRepository, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(feeds)

    override suspend fun invoke(scope: CoroutineScope) {
        (feeds.appsListener as DatabaseHolder).invalidateSortedCache()
    }
}
