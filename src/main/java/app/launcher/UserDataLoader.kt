package app.launcher

import android.content.Context

import java.io.File

suspend fun loadUserData(context: Context, store: UserDataStore): Niagarald.UserData.Result {
    val file = File(context.filesDir, "niagarald_data")
    val prefs = store.loadPreferences()
    val identity = TextKt.compositeKey.createDeviceIdentity(context, prefs)
    return LocationState.Companion.fromNiagaraData(file, identity)
}

/**
 * AppInitializer's start-up load of the user's data, run on the IO dispatcher once the context's data is
 * loaded ([contextJob]): reads the account's data file ([loadUserData], niagarald_data) with the store bound
 * as UserDataStore.
 */
class UserDataLoader(
    private val context: Context,
    private val contextJob: kotlinx.coroutines.Job,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Its Java launcher hands a continuation too; the coroutine makes its own. */
    constructor(context: Context, contextJob: kotlinx.coroutines.Job, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(context, contextJob)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        contextJob.join()
        loadUserData(context, KoinContainer.get().koin.get<UserDataStore>())
    }
}
