package app.launcher

/** Time checks against a stored start time. */
object DelayConfig {

    /** True while less than [duration] milliseconds have passed since [timestamp]. */
    @JvmStatic
    fun isWithinDuration(timestamp: Long, duration: Long): Boolean {
        val elapsed = System.currentTimeMillis() - timestamp
        return elapsed in 0 until duration
    }
}
