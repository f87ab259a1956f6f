package app.launcher

private suspend fun collectItems(source: DialogListLoader, target: IconRequest) {
    val missingId = source.resources.addItemToFolder() ?: return
    (source.resolver as FeedRepository).getOrCreateFeed(missingId, false)?.add(target)
    source.helper.collectPopupItems(missingId, source.callbacks, source.dispatcher)
}

/**
 * The folder dialog's "new folder" action (ViewActionLambda kind 2) as the suspend lambda it launches:
 * makes a folder, puts [target] in it and opens the folder's popup.
 */
class ItemCollector(
    @JvmField val source: DialogListLoader,
    @JvmField val target: IconRequest,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        collectItems(source, target)
    }
}
