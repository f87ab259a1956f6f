/*
 * Waits for the animation when the alarm worker reports a current alarm, using the resolved
 * Context and RemoteConfig, then removes the cached free-trial duration from prefs.
 */
package app.launcher

import android.content.Context
import androidx.core.content.edit
import dralalio.launcher.niagarald.AlarmWorkerImpl

/** Drops the cached maximum free-trial duration. */
suspend inline fun LauncherService.clearTrialCache() {
    if ((KoinContainer.get().rootScope.resolve(null, ServiceKey.of(AlarmWorker::class.java), null) as AlarmWorkerImpl).currentAlarm() != null) {
        AnimatorAwaitKt.awaitAnimation(
            KoinContainer.get().rootScope.resolve(null, ServiceKey.of(Context::class.java), null) as Context,
            KoinContainer.get().rootScope.resolve(null, ServiceKey.of(RemoteConfig::class.java), null) as RemoteConfig
        )
    }
    // The key is removed whether or not the wait ran.
    prefs.edit { remove("dralalio.launcher.key.CACHED_MAX_FREE_TRIAL_DURATION") }
}
