package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The suspend-lambda class that a morning-mode session (BackgroundSyncController) launches while the screen is
 * on: it runs the first commit's countdown, the suspend function MorningModeTimer of MorningModeTimer.kt.
 */
public final class MorningModeTimer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackgroundSyncController session;
    public int label;

    public MorningModeTimer(BackgroundSyncController session, Continuation continuation) {
        super(2, continuation);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                this.label = 1;
                Object done = MorningModeTimerKt.MorningModeTimer(this.session, this);
                if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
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
        return ((MorningModeTimer) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MorningModeTimer(this.session, completion);
    }
}
