@file:JvmName("NotificationLogRows")

package app.launcher

import android.content.Context
import android.os.Build
import android.os.UserManager
import dralalio.launcher.notification.NotificationListener
import java.util.TimeZone

/*
 * The notifications showing now as rows of the notification log (NotificationEntity), so that they can be
 * told apart from the log's saved rows (NotificationController's summary) and read like them (the
 * batching's summary text). Flags as the log's rows hold them: 1 clearable, 32 a conversation,
 * 64 peeking, 128 ongoing, 256 carrying media controls.
 */

/** [source] as a row of the notification log, still showing: no removal time and no removal reason. */
fun logRow(source: NotificationSource): NotificationEntity {
    val sbn = source.statusBarNotification
    val userManager = source.context.getSystemService(Context.USER_SERVICE) as UserManager?
    val userSerial = userManager?.getSerialNumberForUser(sbn.user) ?: 0L
    val postTime = sbn.postTime
    val ranking = source.ranking
    val flags = (if (sbn.isClearable) 1 else 0) or (if (ranking.isConversation) 32 else 0) or
        (if (ranking.hasPeek) 64 else 0) or (if (sbn.isOngoing) 128 else 0) or
        (if (source.hasMediaControls()) 256 else 0)
    val shortcutId = ranking.shortcutInfo?.id
        ?: if (Build.VERSION.SDK_INT >= 26) source.notification.shortcutId else null
    return NotificationEntity(
        source.key, source.packageName, userSerial, postTime, source.notification.`when`, 0L,
        TimeZone.getDefault().getOffset(postTime), ranking.channelId, ranking.channelGroupId,
        ranking.channelName?.toString(), ranking.importance, null, 0, source.category, shortcutId, flags
    )
}

/** The notification entries the listener holds now. */
val NotificationListener.entries: NotificationEntryList
    get() = pendingEntries

/** The entries showing now, as rows of the notification log. */
fun NotificationEntryList.getActiveEntries(): List<NotificationEntity> = snapshot().map { logRow(it) }
