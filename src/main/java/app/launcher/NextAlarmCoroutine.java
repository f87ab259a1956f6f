/*
 * Coroutine body that reads the next alarm clock from the tracker's AlarmManager. It returns that
 * alarm's trigger time, in milliseconds since the epoch, as a boxed Long, or null when no alarm
 * clock is scheduled. invoke builds a fresh instance through create and runs it at once, and the
 * body has no suspension point.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.app.AlarmManager;

/** Coroutine body that yields the trigger time of the next scheduled alarm clock, or null when none is set. */
public final class NextAlarmCoroutine extends SuspendLambda implements Function2 {
    public final NextAlarmTracker alarmManagerProvider;

    public NextAlarmCoroutine(NextAlarmTracker second, Continuation continuation) { super(2, continuation); this.alarmManagerProvider = second; }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried in the resumed result before the alarm is read.
        ResultKt.throwOnFailure(result);
        AlarmManager.AlarmClockInfo nextAlarmClock = ((AlarmManager) this.alarmManagerProvider.alarmManager.getValue())
                .getNextAlarmClock();
        Long triggerAt;
        if (nextAlarmClock != null) {
            long triggerTime = nextAlarmClock.getTriggerTime();
            triggerAt = new Long(triggerTime);
        } else {
            triggerAt = null;
        }
        return triggerAt;
    }

    /**
     * Each invocation runs on a new instance bound to the given continuation, sharing only the
     * tracker reference.
     */
    @Override public final Object invoke(Object scope, Object continuation) { return ((NextAlarmCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE); }

    @Override public final Continuation create(Object coroutineScope, Continuation continuation) { return new NextAlarmCoroutine(this.alarmManagerProvider, continuation); }
}
