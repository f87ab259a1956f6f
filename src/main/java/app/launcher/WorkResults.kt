package app.launcher

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkManager

/** The results a worker's body hands WorkManager (RefreshUserDataWork). */
object WorkResults {
    /** The work ran as it should. */
    @JvmStatic
    fun success(): ListenableWorker.Result = ListenableWorker.Result.success()
}

/** The launcher's WorkManager, which queues and cancels its background work. */
fun Context.workScheduler(): WorkManager = WorkManager.getInstance(this)
