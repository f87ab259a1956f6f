/*
 * Asks the foreground activity for one permission and suspends until a tracked listener answers,
 * with a cancellation handler cleaning up the session.
 */
package app.launcher

class ReferenceNotifyWork(
    private val owner: PermissionManager,
    private val key: String,
) {
    suspend operator fun invoke(): Any {
        val activityReference = owner.activityHolder.foreground()
        // suspends until the registered request is answered
        return suspendDeferred { stub ->
            val session = DeferredItemListener(stub)
            // The listener is registered before the request goes out, so an immediate answer still
            // finds it.
            owner.requestTracker.add(session)
            stub.invokeOnCancellation(CancellationHandler(owner, 16, session))
            activityReference.get()?.requestPermissions(arrayOf(key), 5406)
        }
    }
}
