package app.launcher

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspends the caller until the [DeferredResult] that [block] is handed gets resumed (or cancels the wait):
 * kotlinx's suspendCancellableCoroutine with the launcher's cancellable continuation, which a waiting request
 * ([DeferredItemListener]) holds.
 */
suspend fun <T> suspendDeferred(block: (DeferredResult) -> Unit): T =
    suspendCoroutineUninterceptedOrReturn { caller ->
        @Suppress("UNCHECKED_CAST")
        val result = DeferredResult(ResumeModes.DEFAULT, (caller as kotlin.coroutines.Continuation<Any?>).intercepted())
        result.initialize()
        block(result)
        result.resultOrSuspended()
    }
