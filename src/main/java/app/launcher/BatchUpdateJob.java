package app.launcher;

import kotlin.Unit;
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
        // A summary already showing is updated quietly; a new one (its time has come) alerts: the first
        // commit's loadAppList loads the batch on the worker and posts it.
        if (!controller.batchActive) {
            NotificationBatchNamesKt.loadSummary(controller);
            return Unit.INSTANCE;
        }
        controller.updateBatchedEntries(batchedNow(controller), true);
        return Unit.INSTANCE;
    }

    /** The snoozed notifications of other apps that the batch takes, as entries. */
    public static List batchedNow(BatchedNotificationController controller) {
        return new AppListLoadTask(controller).run();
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
