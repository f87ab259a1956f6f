package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * A pending action handed to the home activity through ActivityLauncher.pendingValue: when the activity
 * takes it up, it is called with the activity's scope. kind 0 resumes the suspended updateState caller
 * with that scope.
 */
class PendingUpdate(@JvmField val kind: Int, @JvmField val continuation: Continuation<Any?>) : (CoroutineScope) -> Unit {
    override fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> continuation.resume(scope)
            else -> continuation.resume(Unit)
        }
    }
}
