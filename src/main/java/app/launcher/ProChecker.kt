package app.launcher

import java.util.Calendar

/**
 * Whether the settings offer the yearly usage stats ("rewind"): from the start of December until the end of
 * [Companion.LAST_DAY_IN_JANUARY] in the new year. The year they cover is [UsageDays.current].
 */
class ProChecker {
    fun isEnabled(): Boolean = isEnabled(Calendar.getInstance())

    fun isEnabled(now: Calendar): Boolean {
        val month = now.get(Calendar.MONTH)
        return month == Calendar.DECEMBER ||
            (month == Calendar.JANUARY && now.get(Calendar.DAY_OF_MONTH) <= LAST_DAY_IN_JANUARY)
    }

    companion object {
        /** The last day of January on which the past year's stats are still offered. */
        const val LAST_DAY_IN_JANUARY = 15
    }
}
