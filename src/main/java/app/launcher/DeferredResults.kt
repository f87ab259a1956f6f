package app.launcher

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * kotlinx's suspendCancellableCoroutine over the launcher's [DeferredResult]: suspends the caller, hands [block]
 * its cancellable continuation (the caller's job cancels it) and returns the value it is resumed with.
 */
suspend fun suspendDeferred(block: (DeferredResult) -> Unit): Any? =
    suspendCoroutineUninterceptedOrReturn { caller ->
        val continuation = DeferredResult(1, caller.intercepted())
        continuation.initialize()
        block(continuation)
        continuation.pendingResult()
    }
