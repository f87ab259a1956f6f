package app.launcher

/** Time-span checks over epoch milliseconds. */
object TimeUtils {
    /** Whether [now] lies in the [duration] ms that start at [start] (start included, end excluded). */
    @JvmStatic
    fun isWithin(start: Long, duration: Long, now: Long): Boolean = now >= start && now - start < duration
}
