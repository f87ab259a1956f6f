package app.launcher;

import kotlin.Unit;


/** Runs once the batch controller starts: notifications that were dismissed or restored from the batch and came back unchanged are cancelled, and the summary is brought up to date. */
public final class StartupJob extends SuspendBlock implements SuspendFunction22 {
    public final BatchedNotificationController controller;

    public StartupJob(BatchedNotificationController controller, Continuation2 completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        BatchedNotificationController controller = this.controller;
        NotificationPartition partition = controller.fetchActiveNotifications();
        for (Object entry : partition.deferred) {
            controller.listener.cancelNotification(((NotificationSource) entry).getKey());
        }
        if (BuildFlags.isEnabled && controller.batchActive && !controller.reminderShown) {
            controller.updateBatchedEntries(BatchUpdateJob.batchedNow(controller), true);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((StartupJob) create(scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation2 create(Object value, Continuation2 completion) {
        return new StartupJob(this.controller, completion);
    }
}
