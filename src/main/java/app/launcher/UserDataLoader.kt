package app.launcher

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * AppInitializer's start-up load of the user's data, run on the IO dispatcher once the context's data is
 * loaded ([contextJob]): has the launcher's items (AppsListener, the bound DatabaseHolder) build their sorted list, as
 * DatabaseHolder.preload does, so that the first screen that lists them finds it ready.
 */
class UserDataLoader(
    private val context: Context,
    private val contextJob: Job,
) : suspend (CoroutineScope) -> Unit {
    /** Its Java launcher hands a continuation too; the coroutine makes its own. */
    constructor(context: Context, contextJob: Job, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(context, contextJob)

    override suspend fun invoke(scope: CoroutineScope) {
        contextJob.join()
        val items = KoinContainer.get().rootScope.get(null, ClassKeys.of(AppsListener::class.java), null) as AppsListener
        items.getSortedItems()
    }
}
