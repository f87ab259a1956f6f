package app.launcher

/**
 * How long to wait before a deferred job runs: a short or a long delay (in milliseconds), picked by
 * useLongDelay, and what to do once the delay has passed (see runAfterDelay).
 */
interface DelayPolicy {
    val useLongDelay: Boolean
    val longDelay: Long
    val shortDelay: Long

    fun onDelayElapsed()
}
