/*
 * Recomputes and stores the owner's state, passes it to onStateChanged, then clears refreshJob.
 */
package app.launcher

suspend fun publishPlanState(owner: PurchaseViewModel) {
    val newState = owner.computeState()
    owner.state = newState
    owner.mutex.onStateChanged { newState }
    owner.refreshJob = null
}
