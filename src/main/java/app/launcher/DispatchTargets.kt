package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * [DispatchTarget.dispatch] as a suspending call for the Kotlin files: the target is handed the caller's
 * continuation as the project's [Continuation2], and its result (or its suspension) is the call's.
 */
suspend fun DispatchTarget.dispatch(environment: ApiService, block: SuspendFunction1, initFlags: Int, hook: KeyValue): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        dispatch(environment, block, initFlags, hook, ContinuationBridge(continuation))
    }

/** Hands a Kotlin continuation on as a [Continuation2]. */
private class ContinuationBridge(private val delegate: Continuation<Any?>) : Continuation2 {
    override val context: CoroutineContext
        get() = delegate.context

    override fun resumeWith(result: Result<Any>) {
        delegate.resumeWith(result)
    }
}

/**
 * Runs a suspending block that the Java files hold as a [SuspendFunction1] (it takes the caller's
 * continuation): its result (or its suspension) is the call's.
 */
suspend fun SuspendFunction1.invokeSuspending(): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        invoke(ContinuationBridge(continuation))
    }
