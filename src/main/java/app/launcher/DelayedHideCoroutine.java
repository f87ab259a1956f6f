package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Switches the font banner back after a short pause, as a coroutine (see delayedHide). */
public final class DelayedHideCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FontManager fontManager;
    public int label;

    public DelayedHideCoroutine(FontManager fontManager, Continuation continuation) {
        super(2, continuation);
        this.fontManager = fontManager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                this.label = 1;
                if (DelayedHideCoroutineKt.delayedHide(this.fontManager, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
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
        return ((DelayedHideCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DelayedHideCoroutine(this.fontManager, completion);
    }
}
