package dralalio.launcher.icon.icon_pack.custom_icon

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 * The WorkManager worker that uploads the user's custom icon choices ("CustomIconUploadWork.OneTime": queued by
 * ScheduleIconUploadContinuation and by ModelHost's "uploadiconsinternal" command). Its body, syncCustomIcons
 * (CustomIconSync.kt), sends the picks to the backend's custom-icon-selections endpoint; that body and the
 * backend client parts it needs (the CustomIcon table, CustomIconInfo, the request builder) are not in the
 * build yet, so until they come in a run fails without sending anything and WorkManager drops it.
 */
class CustomIconUploadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = upload()

    /** The upload (syncCustomIcons' place): nothing can be sent while its backend client is out of the build. */
    suspend fun upload(): Result = Result.failure()
}
