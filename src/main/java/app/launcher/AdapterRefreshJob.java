package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Reloads the items of an icon dialog's list (launched when the dialog's state changes). */
public final class AdapterRefreshJob extends SuspendLambda2 implements SuspendFunction22 {
    public final IconDialogAdapter adapter;
    public int label;

    public AdapterRefreshJob(IconDialogAdapter adapter, Continuation2 continuation) {
        super(2, continuation);
        this.adapter = adapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
        case 0:
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            if (this.adapter.loadItems(this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            break;
        case 1:
            ResultKt.throwOnFailure(obj);
            break;
        default:
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdapterRefreshJob) create(obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new AdapterRefreshJob(this.adapter, continuation);
    }
}
