package app.launcher

import kotlinx.coroutines.channels.ProducerScope

/**
 * A background check that sends what it finds into a producer's channel while it runs
 * ([SuspendContinuation2] keeps the producer while it is suspended). Each check says what it sends.
 */
interface BackGroundServiceTests {
    suspend fun runSuspend(scope: ProducerScope<Any?>?): Any?
}
