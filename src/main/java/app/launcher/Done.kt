package app.launcher

import androidx.work.ListenableWorker

/** A worker's run that ended well (the custom icon upload's end, with or without icons to send). */
object Done {
    @JvmStatic
    fun value(): ListenableWorker.Result = ListenableWorker.Result.success()
}
