package app.launcher;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.NotificationListenerService;

/**
 * Posts and cancels the launcher's own notifications (the notification-batch summary and reminder,
 * the screen service's notice) through the system's NotificationManager; {@link #notificationManager}
 * is the same manager under the name the screen service uses. {@link #cancel} removes a notification of
 * another app through the launcher's notification listener.
 */
public final class NotificationHelper {
    public final Context context;
    public final NotificationManager manager;
    public final NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.notificationManager = this.manager;
    }

    /** Posts (or replaces) the launcher's notification {@code id}. */
    public final void postNotification(int id, Notification notification) {
        this.manager.notify(null, id, notification);
    }

    /** Dismisses the posted notification {@code key} through the connected listener. */
    public static void cancel(NotificationListenerService listener, String key) {
        listener.cancelNotification(key);
    }
    /** The system's NotificationManager, under the name the morning-mode timer uses (it makes its channel there). */
    public final NotificationManager getSystemManager() {
        return this.manager;
    }

    /** Posts (or replaces) the launcher's notification {@code id}, as {@link #postNotification}. */
    public final void notify(int id, Notification notification) {
        postNotification(id, notification);
    }
}
