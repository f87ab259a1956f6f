/*
 * Runs a loop that never returns and updates notification 2 on each pass. While time remains in a
 * 10-minute period, it shows a silent countdown with a progress bar. Once the period has passed,
 * it shows a high-priority full-screen "time to get up" alert with the minutes used. Every version
 * has an action that sends a "deactivate_morning_mode" broadcast. After posting, each pass reports
 * an event and then suspends until the elapsed time reaches the next whole minute.
 */
package app.launcher

import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import dralalio.launcher.R
import dralalio.launcher.morning_mode.MorningModeNotificationActivity
import dralalio.launcher.notification.OwnNotificationDismissedReceiver
import kotlin.math.roundToInt
import kotlinx.coroutines.delay

internal suspend fun MorningModeTimer(
    appSettings: BackgroundSyncController,
) {
    // Both values are in milliseconds: the period is 10 minutes and the resolution is 1 minute.
    val period = 600_000L
    val resolution = 60_000L
    val usedBefore = appSettings.screenStateTracker.measureUsage(appSettings.trackingStart, System.currentTimeMillis())
    // Elapsed morning mode time: the current session plus the usage measured before it.
    var startedAt = System.currentTimeMillis() - (appSettings.session as ScreenSession).since + usedBefore
    while (true) {
        val notificationHelper = appSettings.onboardingController
        val context: Context = notificationHelper.activeContext
        val notifications = notificationHelper.notifications
        // The channel is built again on every pass. It is only registered when the flag allows it
        // and the SDK level is 26 or higher.
        if (PermissionFlags.notificationChannels) {
            val channelName = context.getString(R.string.morning_mode)
            NotificationChannelApi.prepare()
            val channel: NotificationChannel = NotificationChannelApi.create(channelName)
            NotificationChannelApi.applyDefaults(channel)
            NotificationChannelApi.applyAlerts(channel)
            val manager = notifications.manager.value
            if (Build.VERSION.SDK_INT >= 26) {
                manager.systemManager.createNotificationChannel(channel)
            }
        }
        // Example: with 150_000 ms elapsed, remaining is 450_000 ms. That is 7.5 minutes, which
        // roundToInt turns into 8, shown out of 10.
        val remaining = period - startedAt
        val roundedMinutesLeft = (remaining / 60000.0).roundToInt()
        val minutesLeft = roundedMinutesLeft
            .coerceAtLeast(0)
        val totalMinutes = (period / 60000.0).roundToInt()
        val notificationBuilder = NotificationBuilderCompat(context, "morning-mode")
        if (remaining > 0L) {
            notificationBuilder.contentTitle = NotificationBuilderCompat.limitCharSequenceLength(
                context.resources.getQuantityString(R.plurals.x_minutes_left, minutesLeft, minutesLeft)
            )
            notificationBuilder.contentText = NotificationBuilderCompat.limitCharSequenceLength(
                context.getText(R.string.morning_mode_timer_text)
            )
            // The update only makes a sound once one minute or less is left.
            notificationBuilder.silent = remaining > resolution
            notificationBuilder.progressMax = totalMinutes
            notificationBuilder.progress = minutesLeft
            notificationBuilder.progressIndeterminate = false
        } else {
            // This truncates, so 725_000 ms elapsed is shown as 12 minutes.
            val usedMinutes = (startedAt / 60000.0).toInt()
            val durationText = context.resources.getQuantityString(R.plurals.duration_minutes_shortest, usedMinutes, usedMinutes)
            // Only alert again every five minutes.
            notificationBuilder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, roundedMinutesLeft % 5 != 0)
            notificationBuilder.contentTitle = NotificationBuilderCompat.limitCharSequenceLength(
                context.getText(R.string.time_to_get_up)
            )
            notificationBuilder.contentText = NotificationBuilderCompat.limitCharSequenceLength(
                context.getString(R.string.morning_mode_phone_use, durationText)
            )
            val activityIntent = Intent(context, MorningModeNotificationActivity::class.java)
            activityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Request code 0 with FLAG_CANCEL_CURRENT replaces the previous pass's PendingIntent
            // instead of reusing it.
            notificationBuilder.fullScreenIntent = PendingIntent.getActivity(
                context,
                0,
                activityIntent,
                (if (PermissionFlags.immutableFlag) PendingIntent.FLAG_IMMUTABLE else 0) or
                    PendingIntent.FLAG_CANCEL_CURRENT,
            )
            notificationBuilder.setFlag(Notification.FLAG_HIGH_PRIORITY, true)
            notificationBuilder.progressMax = 0
            notificationBuilder.progress = 0
            notificationBuilder.progressIndeterminate = false
        }
        notificationBuilder.notification.icon = R.drawable.ic_unthemed_sun_horizon
        val endText = context.getText(R.string.end_morning_mode)
        val dismissIntent = Intent(context, OwnNotificationDismissedReceiver::class.java)
        dismissIntent.action = "deactivate_morning_mode"
        val dismissFlags = if (PermissionFlags.immutableFlag) PendingIntent.FLAG_IMMUTABLE else 0
        val broadcast = PendingIntent.getBroadcast(context, 0, dismissIntent, dismissFlags or PendingIntent.FLAG_CANCEL_CURRENT)
        notificationBuilder.actions.add(NotificationActionCompat(0, endText, broadcast))
        notificationBuilder.subText = NotificationBuilderCompat.limitCharSequenceLength(context.getText(R.string.morning_mode))
        notificationBuilder.category = "alarm"
        notificationBuilder.localOnly = true
        notificationBuilder.setFlag(Notification.FLAG_ONGOING_EVENT, true)
        notificationBuilder.visibility = Notification.VISIBILITY_PUBLIC
        notificationBuilder.showWhen = false
        notificationBuilder.usesChronometer = false
        val notification: Notification = notificationBuilder.build()
        // The same id is used on every pass, so each post replaces the last one.
        notifications.manager.value.notify(2, notification)
        val eventReporter = notificationHelper.eventReporter
        eventReporter.sink.report(AccountEvent.MORNING_MODE_NO_NOTIFICATIONS, eventReporter)
        // Wait until the next full minute.
        val timeToWait = resolution - startedAt % resolution
        delay(timeToWait)
        startedAt += timeToWait
    }
}
