package app.launcher;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

/** Helpers for the notification-batch summary: reading the active notifications, making its channel. */
public final class NotificationHelpers {
    /** The channel the batch summary and its reminder are posted on. */
    public static final String BATCH_CHANNEL_ID = "batch_reminder";

    private NotificationHelpers() {
    }

    /**
     * The notifications the listener sees now; the system may throw (not connected, no access, too
     * many), which the caller handles.
     */
    public static StatusBarNotification[] getActiveSafe(NotificationListenerService listener) {
        return listener.getActiveNotifications();
    }

    /** The batch summary's channel, named {@code title}. */
    public static NotificationChannel createChannel(CharSequence title) {
        return new NotificationChannel(BATCH_CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
