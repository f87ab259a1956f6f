package app.launcher;

import java.util.TimeZone;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * What ScreenService runs in the session's scope when a morning-mode session ends ({@link #endTime}): it
 * records the session in the screen-time table as an event of type 1 (type 0 is a stretch of screen-on
 * time), from the session's activation time for as long as it lasted, so the usage report carries it.
 */
public final class MorningModeEndTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long endTime;
    public final BackgroundSyncController session;
    public int label;

    public MorningModeEndTask(long endTime, BackgroundSyncController session, Continuation continuation) {
        super(2, continuation);
        this.endTime = endTime;
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                long start = this.session.intervalMillis;
                CacheEvent event = new CacheEvent(1, TimeZone.getDefault().getOffset(start), 0, start,
                        Math.max(0L, this.endTime - start));
                this.label = 1;
                if (((ScreenStateTracker) this.session.lifecycle).saveScreenEvent(event, this)
                        == CoroutineSingletons.COROUTINE_SUSPENDED) {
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
        return ((MorningModeEndTask) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MorningModeEndTask(this.endTime, this.session, completion);
    }
}
