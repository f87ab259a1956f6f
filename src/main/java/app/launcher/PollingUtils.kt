package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/** Repeats a suspending check until it holds. */
object PollingUtils {
    /**
     * Runs [probe] up to [times] times, [intervalMillis] apart, until it returns true; an error the
     * probe throws counts as false when [guard] lets it (else it is thrown). Suspends [completion]
     * while it waits. Bit 1 of [defaults] makes [times] unlimited, bit 4 uses the default [ProbeGuard].
     */
    @JvmStatic
    fun poll(
        times: Int,
        intervalMillis: Long,
        guard: Function2<Any?, Any?, Any?>?,
        probe: Function1<Any?, Any?>,
        completion: Continuation<Any?>,
        defaults: Int,
    ): Any? {
        val attempts = if (defaults and 1 != 0) Int.MAX_VALUE else times
        val retryGuard = if (defaults and 4 != 0 || guard == null) ProbeGuard(null) else guard
        @Suppress("UNCHECKED_CAST")
        val check = probe as suspend () -> Any?
        @Suppress("UNCHECKED_CAST")
        val mayRetry = retryGuard as suspend (Throwable) -> Any?
        val block: suspend () -> Unit = {
            var attempt = 0
            while (attempt < attempts) {
                val ok = try {
                    check() == true
                } catch (e: Throwable) {
                    if (mayRetry(e) != true) {
                        throw e
                    }
                    false
                }
                if (ok) {
                    break
                }
                attempt++
                if (attempt < attempts) {
                    delay(intervalMillis)
                }
            }
        }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
