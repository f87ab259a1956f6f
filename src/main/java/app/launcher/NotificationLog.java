package app.launcher;

import android.app.Notification;
import android.content.Context;
import android.service.notification.StatusBarNotification;
import android.text.format.DateFormat;

import dralalio.launcher.notification.NotificationListener;

/**
 * The notification log that the notification settings show (ErrorHandler.showNotificationLog): one line for
 * each notification the connected listener holds now, newest first, with when it was posted, the app that
 * posted it, its id, key, group and flags. {@link #listener} is the log's text.
 */
public final class NotificationLog {
    public final Context context;
    /** The log's text: the notifications the listener holds, or a line saying that it holds none. */
    public final String listener;

    public NotificationLog(Context context, NotificationListener listener) {
        this.context = context;
        this.listener = describe(context, listener);
    }

    private static String describe(Context context, NotificationListener listener) {
        StatusBarNotification[] active;
        try {
            active = listener.getActiveNotifications();
        } catch (RuntimeException e) {
            // The listener is not connected (a SecurityException) or the system call failed.
            return "Notification listener not connected: " + e;
        }
        if (active == null || active.length == 0) {
            return "No notifications.";
        }
        StatusBarNotification[] sorted = active.clone();
        java.util.Arrays.sort(sorted, (a, b) -> Long.compare(b.getPostTime(), a.getPostTime()));
        java.text.DateFormat time = DateFormat.getTimeFormat(context);
        StringBuilder log = new StringBuilder();
        for (StatusBarNotification sbn : sorted) {
            if (log.length() > 0) {
                log.append('\n');
            }
            Notification notification = sbn.getNotification();
            log.append(time.format(new java.util.Date(sbn.getPostTime())))
                    .append(' ').append(sbn.getPackageName())
                    .append(" id=").append(sbn.getId())
                    .append(" key=").append(sbn.getKey());
            if (sbn.getGroupKey() != null) {
                log.append(" group=").append(sbn.getGroupKey());
            }
            log.append(" flags=0x").append(Integer.toHexString(notification.flags));
            if (notification.category != null) {
                log.append(" category=").append(notification.category);
            }
            if (sbn.isOngoing()) {
                log.append(" ongoing");
            }
        }
        return log.toString();
    }
}
