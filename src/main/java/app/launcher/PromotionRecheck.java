package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Runs a promotion task that has not run yet once its app is known to be installed (it is told the app is there): when it is newly added (ImageLoader.addItem) and again after a package of the main profile was added or changed. */
public final class PromotionRecheck extends SuspendLambda implements Function2<Object, Object, Object>, Continuation2 {
    public final ImageLoader loader;
    public final AppConnectionTask task;
    public int label;

    public PromotionRecheck(ImageLoader loader, AppConnectionTask task, Continuation continuation) {
        super(2, continuation);
        this.loader = loader;
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object installed;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                this.label = 1;
                installed = this.loader.loadAsync(this.task.packageName, this);
                if (installed == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                installed = $result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (((Boolean) installed).booleanValue() && !this.task.started) {
            // the app is there: the task records it (connected) and runs
            this.task.onConnectionChanged(true);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PromotionRecheck) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PromotionRecheck(this.loader, this.task, completion);
    }
}
