package app.launcher

import dralalio.launcher.niagarald.AlarmSyncable
import dralalio.launcher.util.exception.VeException

private suspend fun AlarmSyncable.startupCoroutine() {
    val ctx = context
    alwaysAwaitAnimation(ctx, messageQueueCounter)
    try {
        syncAlarms()
    } catch (e: VeException) {
        ErrorLogger.log(e)
    }
}
