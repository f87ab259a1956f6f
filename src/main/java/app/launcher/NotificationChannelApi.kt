package app.launcher

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.media.AudioAttributes
import android.media.RingtoneManager

/** The morning-mode notification channel ("morning-mode"): made at high importance, public, alerting as an alarm. */
object NotificationChannelApi {
    const val CHANNEL_ID = "morning-mode"

    /** The importance the channel is made with. */
    @JvmStatic
    fun prepare(): Int = NotificationManager.IMPORTANCE_HIGH

    @JvmStatic
    fun create(name: CharSequence): NotificationChannel = NotificationChannel(CHANNEL_ID, name, prepare())

    /** Shows the whole notification on the lock screen, without a badge on the launcher's icon. */
    @JvmStatic
    fun applyDefaults(channel: NotificationChannel) {
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        channel.setShowBadge(false)
    }

    /** Alerts with the alarm sound and vibration. */
    @JvmStatic
    fun applyAlerts(channel: NotificationChannel) {
        channel.enableVibration(true)
        channel.setSound(
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM),
            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build(),
        )
    }
}
