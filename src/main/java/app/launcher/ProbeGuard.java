package app.launcher;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Decides whether polling goes on after the probe threw: any error counts as "not yet" and the poll
 * goes on, except cancellation, which ends it.
 */
public final class ProbeGuard extends SuspendLambda2 implements SuspendFunction22<Object, Object, Object> {
    public Object error;

    public ProbeGuard(Continuation2 completion) {
        super(2, completion);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        ProbeGuard guard = new ProbeGuard(completion);
        guard.error = value;
        return guard;
    }

    @Override
    public final Object invoke(Object error, Object completion) {
        return ((ProbeGuard) (Object) create(error, (kotlin.coroutines.Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Boolean.valueOf(!(this.error instanceof CancellationException));
    }
}
