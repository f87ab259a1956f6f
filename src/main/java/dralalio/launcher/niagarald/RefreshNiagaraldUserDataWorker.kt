package dralalio.launcher.niagarald

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkerParameters
import app.launcher.AlarmWorker
import app.launcher.ConfigProvider
import app.launcher.KoinContainer
import app.launcher.RefreshUserDataWork
import app.launcher.RemoteConfig
import app.launcher.workScheduler
import java.util.concurrent.TimeUnit

/**
 * The WorkManager worker that refreshes the account's user data ("NiagaraldUserDataRefreshWork.Periodically",
 * queued once a session begins): its body, [RefreshUserDataWork], has the account client read the user data
 * again once the session's JWT has expired or the remote config's refresh interval after it was issued has
 * passed, and cancels the periodic work once there is no session. The parts come from the container when the
 * body first asks for them.
 */
class RefreshNiagaraldUserDataWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    @JvmField val appContext: Context = context
    @JvmField val settingsLazy: Lazy<AlarmSyncable> = lazy { KoinContainer.get().koin.get<AlarmWorker>() as AlarmSyncable }
    @JvmField val configLazy: Lazy<ConfigProvider> = lazy { KoinContainer.get().koin.get<RemoteConfig>() as ConfigProvider }

    override suspend fun doWork(): Result = RefreshUserDataWork(this)() as Result

    companion object {
        private const val WORK_NAME = "NiagaraldUserDataRefreshWork.Periodically"

        /** Queues the daily refresh, its first run a day from now; a refresh already queued is kept. */
        @JvmStatic
        fun schedule(context: Context) {
            val request = PeriodicWorkRequest.Builder(RefreshNiagaraldUserDataWorker::class.java, 1, TimeUnit.DAYS)
                .setInitialDelay(1, TimeUnit.DAYS)
                .build()
            context.workScheduler().enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
        }
    }
}
