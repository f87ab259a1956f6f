package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Reloads the batched-notifications list after a notification has just been batched or an entry restored from the batch. */
public final class EntryBatchedJob extends SuspendBlock implements SuspendFunction22 {
    public final BatchedNotificationsModel model;
    public int label;

    public EntryBatchedJob(BatchedNotificationsModel model, Continuation2 completion) {
        super(2, completion);
        this.model = model;
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 1;
                if (this.model.loader.loadItems(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((EntryBatchedJob) create(scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation2 create(Object value, Continuation2 completion) {
        return new EntryBatchedJob(this.model, completion);
    }
}
