package app.launcher;

import kotlin.Unit;


/** Runs after the batch settings or the batched apps change: re-reads the active notifications and, while the summary of arrived notifications shows, updates it quietly. */
public final class RefreshJob extends SuspendBlock implements SuspendFunction22 {
    public final BatchedNotificationController controller;

    public RefreshJob(BatchedNotificationController controller, Continuation2 completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        BatchedNotificationController controller = this.controller;
        controller.fetchActiveNotifications();
        if (controller.batchActive && !controller.reminderShown) {
            controller.updateBatchedEntries(BatchUpdateJob.batchedNow(controller), true);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RefreshJob) create(scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation2 create(Object value, Continuation2 completion) {
        return new RefreshJob(this.controller, completion);
    }
}
