package app.launcher

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * AppInitializer's start-up load of the user's data, run on the IO dispatcher once the context's data is
 * loaded ([contextJob], the preference file): reads the account's user data as the account client keeps it
 * (the AlarmWorker, the niagarald client's stand-in, which keeps it in the preferences), so that the account
 * client is made and its data read off the main thread. The first commit's loadUserData (UserDataLoader.kt) reads
 * the session file first: the account client takes its session back where a restore of the app's files left the
 * file but not the preferences, and drops another device's.
 */
class UserDataLoader(
    private val context: Context,
    private val contextJob: Job,
) : suspend (CoroutineScope) -> Unit {
    /** Its Java launcher hands a continuation too; the coroutine makes its own. */
    constructor(context: Context, contextJob: Job, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(context, contextJob)

    override suspend fun invoke(scope: CoroutineScope) {
        contextJob.join()
        val account = KoinContainer.get().koin.get<AlarmWorker>()
        // the session file as this device left it (or as a restore of the app's files brought it back)
        if (account is dralalio.launcher.niagarald.AlarmSyncable) {
            account.restoreSession(loadUserData(context, account))
            // the start's account sync, in the application's scope (it waits for the account's sync to be on)
            account.launchStartupSync(DensityUtils.getInstance())
        }
        account.getState()
    }
}
