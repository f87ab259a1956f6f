package app.launcher

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * Runs [block] until it succeeds, at most [times] times: after a failure it tries again, a second, then two,
 * four... later, only while [shouldRetry] still answers true. Gives the block's result, or the last failure.
 * Cancellation is not retried.
 */
suspend fun <T> retryExponential(
    times: Int = 4,
    initialDelay: Long = 1000L,
    block: suspend () -> T,
    shouldRetry: suspend () -> Boolean,
): Result<T> {
    var wait = initialDelay
    var failure: Throwable? = null
    for (attempt in 1..times) {
        try {
            return Result.success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.warn("Try #$attempt of $times failed: $e")
            failure = e
        }
        if (attempt == times || !shouldRetry()) {
            break
        }
        delay(wait)
        wait *= 2
    }
    return Result.failure(failure!!)
}
