package app.launcher

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * The callback-flow steps a listener of a callback flow takes (ActivityComponentJob, ResultCallback3): kotlinx'
 * ProducerScope.awaitClose and trySend, in the forms the Java and Kotlin callers name them.
 */
object FlowSupport {
    /** Suspends until the flow's collector stops (the scope closes), then runs [onClose] (the listener's removal). */
    suspend fun awaitClose(scope: ProducerScope<*>, onClose: () -> Any?) {
        scope.awaitClose { onClose() }
    }

    /** Hands [value] to the flow's collector without suspending; a value the closed flow can't take is dropped. */
    @JvmStatic
    fun send(scope: ProducerScope<Any?>, value: Any?) {
        scope.trySend(value)
    }
}
