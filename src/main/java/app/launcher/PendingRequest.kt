package app.launcher

import android.app.Activity
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * A runtime-permission request waiting for the user's answer. The permission manager keeps it in
 * its request tracker until the activity hands on the answer ([onResult]), which resumes the
 * suspended caller with a [PermissionResult2].
 */
class PendingRequest(
    val owner: PermissionGateway,
    val continuation: CancellableContinuation<Any>,
) {
    /** Resumes the caller with the answer; false when the request was already answered or cancelled. */
    fun onResult(result: PermissionResultAction): Boolean {
        if (!continuation.isActive) return false
        val answer = when {
            result.granted -> PermissionResult2.GRANTED
            result.activity.shouldShowRequestPermissionRationale(result.permission) -> PermissionResult2.DENIED_ONCE
            else -> PermissionResult2.DENIED_FOREVER
        }
        continuation.resume(answer)
        return true
    }

    fun onResult(activity: Activity, permission: String, granted: Boolean): Boolean =
        onResult(PermissionResultAction(activity, permission, granted, 0))
}
