package app.launcher;

import android.app.NotificationManager;
import android.content.Context;

/** Tells whether the user lets this app post notifications (what POST_NOTIFICATIONS grants before Android 13). */
public final class NotificationPermission {
    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationPermission(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public final boolean areNotificationsEnabled() {
        return notificationManager.areNotificationsEnabled();
    }
}
