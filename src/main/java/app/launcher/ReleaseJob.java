package app.launcher;

import kotlin.Unit;


/** Runs when the batch is turned off: the notifications it holds snoozed come back now. */
public final class ReleaseJob extends SuspendBlock implements SuspendFunction22 {
    public final BatchedNotificationController controller;

    public ReleaseJob(BatchedNotificationController controller, Continuation2 completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        BatchedNotificationController controller = this.controller;
        for (Object entry : BatchUpdateJob.batchedNow(controller)) {
            // Snoozing again for one millisecond ends the long snooze at once.
            controller.listener.snoozeNotification(((NotificationSource) entry).getKey(), 1L);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ReleaseJob) create(scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation2 create(Object value, Continuation2 completion) {
        return new ReleaseJob(this.controller, completion);
    }
}
