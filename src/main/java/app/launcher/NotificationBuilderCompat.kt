package app.launcher

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.drawable.Icon

/**
 * A notification put together field by field (the morning-mode timer's) and made into a platform
 * [Notification] on [build], in channel [channelId]. [notification] holds what goes straight into the
 * notification: its small icon and its flags ([setFlag]: ongoing, only alert once, high priority for the
 * full-screen intent).
 */
class NotificationBuilderCompat(val context: Context, val channelId: String) {
    @JvmField val notification = Notification()
    var contentTitle: CharSequence? = null
    var contentText: CharSequence? = null
    var subText: CharSequence? = null
    /** Posts without sound or vibration. */
    var silent = false
    var progressMax = 0
    var progress = 0
    var progressIndeterminate = false
    var fullScreenIntent: PendingIntent? = null
    val actions = ArrayList<NotificationActionCompat>()
    var category: String? = null
    var localOnly = false
    var visibility = Notification.VISIBILITY_PRIVATE
    var showWhen = true
    var usesChronometer = false

    fun setFlag(flag: Int, on: Boolean) {
        notification.flags = if (on) notification.flags or flag else notification.flags and flag.inv()
    }

    fun build(): Notification {
        val flags = notification.flags
        val builder = Notification.Builder(context, channelId)
            .setSmallIcon(notification.icon)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setSubText(subText)
            .setProgress(progressMax, progress, progressIndeterminate)
            .setCategory(category)
            .setLocalOnly(localOnly)
            .setVisibility(visibility)
            .setShowWhen(showWhen)
            .setUsesChronometer(usesChronometer)
            .setOngoing(flags and Notification.FLAG_ONGOING_EVENT != 0)
            .setOnlyAlertOnce(flags and Notification.FLAG_ONLY_ALERT_ONCE != 0)
        fullScreenIntent?.let { builder.setFullScreenIntent(it, flags and Notification.FLAG_HIGH_PRIORITY != 0) }
        for (action in actions) {
            val icon = if (action.icon != 0) Icon.createWithResource(context, action.icon) else null
            builder.addAction(Notification.Action.Builder(icon, action.title, action.intent).build())
        }
        if (silent) {
            builder.setGroupAlertBehavior(Notification.GROUP_ALERT_SUMMARY).setGroup("silent").setGroupSummary(false)
        }
        return builder.build()
    }

    companion object {
        private const val MAX_CHARSEQUENCE_LENGTH = 5 * 1024

        /** Cuts a notification text down to the length the platform keeps. */
        @JvmStatic
        fun limitCharSequenceLength(text: CharSequence?): CharSequence? =
            if (text != null && text.length > MAX_CHARSEQUENCE_LENGTH) text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) else text
    }
}
