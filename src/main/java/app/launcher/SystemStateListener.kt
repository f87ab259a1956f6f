package app.launcher

/**
 * A part whose texts follow the system language (the clock's patterns), as the system state store's dispatcher
 * holds it: [fetch] has it make them again in the new one. [onChanged] is a suspending call written in Java: it
 * takes the caller's continuation and returns its result or COROUTINE_SUSPENDED.
 */
interface SystemStateListener : SyncSource {
    fun onChanged(continuation: Continuation2): Any?

    override suspend fun fetch() {
        callSuspending { onChanged(it) }
    }
}
