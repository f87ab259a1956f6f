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

    /** Puts off the pending run: the next wait is the long one (ShortcutController's batch of package changes). */
    fun delay()

    /** Adds the package-user keys to the pending batch and (re)starts the wait. */
    fun apply(users: Set<*>)
}
