package app.launcher

import android.app.Activity
import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** Play's in-app updates for the launcher: asks Play whether an update is there and starts its flow. */
class InAppUpdater(context: Context) {
    val manager: AppUpdateManager = AppUpdateManagerFactory.create(context)

    /** What Play knows of an update of the launcher; fails with Play's InstallException when it can't tell. */
    suspend fun requestUpdateInfo(): UpdateInfo = suspendCancellableCoroutine { continuation ->
        manager.appUpdateInfo
            .addOnSuccessListener { info -> continuation.resume(UpdateInfo(info)) }
            .addOnFailureListener { error -> continuation.resumeWithException(error) }
    }

    /**
     * Starts Play's update flow over [activity]; its result comes back to the activity under request
     * code 5408. False when the update can't be started.
     */
    fun startUpdate(updateInfo: UpdateInfo, activity: Activity): Boolean =
        manager.startUpdateFlowForResult(updateInfo.appUpdateInfo, AppUpdateType.IMMEDIATE, activity, 5408)
}
