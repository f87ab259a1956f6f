package app.launcher

/**
 * A suspending block that follows the system state (a Kotlin `suspend () -> Unit`, the Function1 of its
 * continuation: SynchronizedCallbackHandler, which reloads the app labels) as a [SyncSource].
 */
class StateHandler(@JvmField val block: Function1<Any?, Any?>) : SyncSource {
    override suspend fun fetch() {
        callSuspending { block.invoke(it) }
    }
}

/** SystemStateStore's stateHandlers: each block registered is kept in [target], the store's dispatcher, as a [StateHandler]. */
class StateHandlers(private val target: StateMutex) {
    @Suppress("UNCHECKED_CAST")
    fun register(block: Any?): Boolean = target.register(StateHandler(block as Function1<Any?, Any?>))
}
