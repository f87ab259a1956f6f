package app.launcher

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * Runs [block] until it returns without throwing, at most [times] times, waiting [delayMillis] between two
 * tries; [block] gets the number of its try (1 for the first). Gives the block's result, or null when every
 * try failed (each failure is logged). Cancellation is not retried.
 */
suspend fun <T> retryWithDelay(times: Int = 3, delayMillis: Long = 1000L, block: suspend (attempt: Int) -> T): T? {
    for (attempt in 1..times) {
        try {
            return block(attempt)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.warn("Try #$attempt of $times failed: $e")
        }
        if (attempt < times) {
            delay(delayMillis)
        }
    }
    return null
}
