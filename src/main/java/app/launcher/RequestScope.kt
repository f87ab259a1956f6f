package app.launcher

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * The context element of a database transaction that runs in a coroutine: it names the dispatcher the
 * transaction runs on, and counts the nested users of the transaction (acquire/release), so that the
 * transaction's thread is held until the last of them is done.
 */
class RequestScope(val transactionDispatcher: ContinuationInterceptor) : CoroutineContext.Element {

    companion object Key : CoroutineContext.Key<RequestScope>

    override val key: CoroutineContext.Key<RequestScope>
        get() = Key

    private val referenceCount = AtomicInteger(0)

    fun acquire() {
        referenceCount.incrementAndGet()
    }

    fun release() {
        val count = referenceCount.decrementAndGet()
        if (count < 0) {
            throw IllegalStateException("Transaction was never started or was already released.")
        }
    }
}
