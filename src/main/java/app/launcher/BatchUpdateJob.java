package app.launcher;

import kotlin.Unit;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.List;

/** Brings the batch summary up to date with the notifications the batch holds now (those snoozed by it). */
public final class BatchUpdateJob extends SuspendBlock implements SuspendFunction22 {
    public final BatchedNotificationController controller;

    public BatchUpdateJob(BatchedNotificationController controller, Continuation2 completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        BatchedNotificationController controller = this.controller;
        // A summary already showing is updated quietly; a new one alerts.
        controller.updateBatchedEntries(batchedNow(controller), controller.batchActive);
        return Unit.INSTANCE;
    }

    /** The snoozed notifications of other apps that the batch takes, as entries. */
    public static List batchedNow(BatchedNotificationController controller) {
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

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BatchUpdateJob) create(scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation2 create(Object value, Continuation2 completion) {
        return new BatchUpdateJob(this.controller, completion);
    }
}
