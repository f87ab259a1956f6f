package app.launcher

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A part that follows the system state (the system language): SystemStateStore's dispatcher holds it, and
 * when the system language changes, saveSystemState has it [fetch] again what it made in the old language.
 */
interface SyncSource {
    suspend fun fetch()
}

/** Calls a suspending method written in Java (it takes the continuation and may return COROUTINE_SUSPENDED). */
internal suspend fun callSuspending(call: (Continuation2) -> Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { caller ->
        call(object : Continuation2 {
            override val context: CoroutineContext
                get() = caller.context

            override fun resumeWith(result: Result<Any?>) {
                caller.resumeWith(result)
            }
        })
    }
