package app.launcher

private suspend fun refreshCache(owner: ModelHost) {
    owner.getSettings().getViewState().loadMostUsedWidgets()
}

/**
 * ModelHost's "resetsimilarappscacheinternal" command, in the form it launches it: runs [refreshCache]
 * (the home screen loads its most used row anew).
 */
class CacheRefreshCoroutine(private val owner: ModelHost) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Its Java launcher hands a continuation too; the coroutine makes its own. */
    constructor(owner: ModelHost, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        refreshCache(owner)
    }
}

/** The home screen loads its most used apps row anew (its provider reads the apps again and shows them). */
fun HomeViewState.loadMostUsedWidgets() = mostUsedAppsProvider.load()
