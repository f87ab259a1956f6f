package app.launcher

import dralalio.launcher.niagarald.AlarmSyncable
import dralalio.launcher.util.exception.VeException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private suspend fun AlarmSyncable.startupCoroutine() {
    val ctx = context
    alwaysAwaitAnimation(ctx, messageQueueCounter)
    try {
        syncAlarms()
    } catch (e: VeException) {
        ErrorLogger.log(e)
    }
}

/**
 * Launches the start's account sync ([startupCoroutine]) in [scope]: the application's, from the start's user data
 * load (UserDataLoader), so that a signed-in account is read again from the server at each start.
 */
internal fun AlarmSyncable.launchStartupSync(scope: CoroutineScope): Job = scope.launch { startupCoroutine() }
