package app.launcher;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads what the notification summary holds now (loadAppList runs it on the worker): the notifications of the
 * chosen apps that the listener snoozed for the batch, as entries; none while the listener is not connected.
 */
public final class AppListLoadTask {
    public final BatchedNotificationController controller;

    public AppListLoadTask(BatchedNotificationController controller) {
        this.controller = controller;
    }

    public final List run() {
        BatchedNotificationController controller = this.controller;
        ArrayList entries = new ArrayList();
        StatusBarNotification[] snoozed;
        try {
            snoozed = controller.listener.getSnoozedNotifications();
        } catch (SecurityException e) {
            // The listener is not connected: nothing can be read now.
            snoozed = null;
        }
        if (snoozed == null) {
            return entries;
        }
        for (StatusBarNotification sbn : snoozed) {
            if (BatchedNotificationController.isOwnNotification(sbn)) {
                continue;
            }
            NotificationSource entry = new NotificationSource(controller.context, sbn,
                    new NotificationSnapshot(sbn, new NotificationListenerService.Ranking()));
            if (controller.isBatchable(entry)) {
                entries.add(entry);
            }
        }
        return entries;
    }
}
