package app.launcher;

import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Fades two views in one after the other, as a coroutine of the dialog's scope (see viewFade). */
public final class ViewFadeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View firstView;
    public final View secondView;
    public int label;

    public ViewFadeCoroutine(View firstView, View secondView, Continuation continuation) {
        super(2, continuation);
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                this.label = 1;
                if (ViewFadeCoroutineKt.viewFade(this.firstView, this.secondView, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ViewFadeCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ViewFadeCoroutine(this.firstView, this.secondView, completion);
    }
}
