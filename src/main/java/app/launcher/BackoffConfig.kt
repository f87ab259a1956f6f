package app.launcher

import kotlinx.coroutines.delay

/**
 * The retries of the purchase verification (CacheScope): each failed attempt waits twice as long as the
 * one before, from [initialDelayMillis] up to [maxDelayMillis], for at most [maxRetries] retries.
 */
class BackoffConfig(
    @JvmField val maxRetries: Int = 5,
    @JvmField val initialDelayMillis: Long = 2_000L,
    @JvmField val maxDelayMillis: Long = 60_000L,
) {
    /** False once the retries are used up. */
    var continuing: Boolean = true
        private set

    /**
     * Waits before retry number [retry] and counts it; false (without waiting) when no retry is left, and
     * from then on [continuing] is false.
     */
    suspend fun nextBackoff(retry: IntHolder): Boolean {
        if (retry.value >= maxRetries) {
            continuing = false
            return false
        }
        val wait = (initialDelayMillis shl retry.value).coerceAtMost(maxDelayMillis)
        retry.value++
        delay(wait)
        return true
    }
}
