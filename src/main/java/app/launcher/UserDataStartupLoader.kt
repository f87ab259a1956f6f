package app.launcher

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * AppInitializer's start-up load of the user's data, run on the IO dispatcher once the context's data is
 * loaded ([contextJob], the preference file): reads the account's user data as the account client keeps it
 * (the AlarmWorker, the niagarald client's stand-in, which keeps it in the preferences), so that the account
 * client is made and its data read off the main thread. The first commit's loadUserData (UserDataLoader.kt)
 * read it from a data file through classes no file holds; it stays out.
 */
class UserDataLoader(
    private val context: Context,
    private val contextJob: Job,
) : suspend (CoroutineScope) -> Unit {
    /** Its Java launcher hands a continuation too; the coroutine makes its own. */
    constructor(context: Context, contextJob: Job, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(context, contextJob)

    override suspend fun invoke(scope: CoroutineScope) {
        contextJob.join()
        KoinContainer.get().koin.get<AlarmWorker>().getState()
    }
}
