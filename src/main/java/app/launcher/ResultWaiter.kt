package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.completeWith

/**
 * What a [DeferredResult] made without a caller ([DeferredResult] with a resume mode alone, as
 * [LocationRequester2] makes it) resumes: it keeps the value or failure for [await].
 */
class ResultWaiter : Continuation<Any?> {
    @JvmField val result = CompletableDeferred<Any?>()

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        this.result.completeWith(result)
    }
}

/** Ties the wait to its caller (the [DeferredResult]'s initialize). */
fun DeferredResult.initCancellability() {
    initialize()
}

/**
 * Suspends until this [DeferredResult] (made with a resume mode alone) is resumed: its value, or its failure
 * thrown. Where the caller is cancelled first, the wait is cancelled too, so its cancel handlers run.
 */
suspend fun DeferredResult.await(): Any? {
    val waiter = this.waiter ?: throw IllegalStateException("$name has a caller of its own")
    val early = resultOrSuspended()
    if (early !== COROUTINE_SUSPENDED) {
        return early
    }
    try {
        return waiter.result.await()
    } catch (e: CancellationException) {
        if (!waiter.result.isCompleted) {
            onError(e)
        }
        throw e
    }
}
