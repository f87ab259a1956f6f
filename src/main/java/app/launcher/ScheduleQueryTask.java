package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine ScheduleStore launches to reload the calendar: it queries the event instances of the
 * next days, keeps them in the store and rebuilds the store's snapshot (scheduleRefreshTask).
 */
public final class ScheduleQueryTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScheduleStore store;
    public int label;

    public ScheduleQueryTask(ScheduleStore store, Continuation completion) {
        super(2, completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (ScheduleRefreshTaskKt.scheduleRefreshTask(this.store, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScheduleQueryTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScheduleQueryTask(this.store, completion);
    }
}
