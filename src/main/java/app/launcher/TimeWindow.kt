package app.launcher

/** A window of time in milliseconds, from [owner] (its start) to [key] (its end), both inclusive. */
class TimeWindow(start: Long, end: Long) : DateRangeBase(start, end) {
    val owner: Long
        get() = start

    val key: Long
        get() = end

    companion object {
        @JvmField
        val EMPTY = TimeWindow(1L, 0L)
    }
}
