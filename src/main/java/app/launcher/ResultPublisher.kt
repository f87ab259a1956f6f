package app.launcher

suspend fun publishPlanState(owner: PurchaseViewModel) {
    val newState = owner.loadPlanState()
    owner.state = newState
    owner.mutex.onStateChanged { newState }
    owner.pendingResult = null
}
