package app.launcher

import android.app.PendingIntent

/** A notification's action button ([NotificationBuilderCompat.actions]): its icon (0: none), title and intent. */
class NotificationActionCompat(@JvmField val icon: Int, @JvmField val title: CharSequence, @JvmField val intent: PendingIntent)
