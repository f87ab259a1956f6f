package app.launcher

/**
 * What NotificationTimelineLoader counts for one app: how often the screen stayed on after it was opened
 * from a notification ([notificationCount]) or launched ([launchCount]), and the milliseconds the screen
 * stayed on after those opens together ([totalDuration]).
 */
class UsageOverlap {
    @JvmField var notificationCount: Int = 0
    @JvmField var launchCount: Int = 0
    @JvmField var totalDuration: Long = 0L
}
