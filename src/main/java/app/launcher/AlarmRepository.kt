package app.launcher

/**
 * Holds the store of the next scheduled alarm clock (a [NextAlarmTracker] at run time), which the
 * clock widget reads and [AlarmCheckCoroutine] refreshes.
 */
class AlarmRepository(@JvmField val alarmStore: NextAlarmSource)
