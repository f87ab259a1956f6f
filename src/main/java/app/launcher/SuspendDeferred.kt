package app.launcher

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspends the caller until the [DeferredResult] that [block] is handed gets resumed (or cancels the wait):
 * kotlinx's suspendCancellableCoroutine with the launcher's cancellable continuation, which a waiting request
 * ([DeferredItemListener]) holds. It answers what the request is resumed with, as the caller's type.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> suspendDeferred(block: (DeferredResult) -> Unit): T =
    suspendCoroutineUninterceptedOrReturn<Any?> { caller ->
        val result = DeferredResult(ResumeModes.DEFAULT, caller.intercepted())
        result.initialize()
        block(result)
        result.resultOrSuspended()
    } as T
