package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The check PollingUtils repeats while waiting for a connection: whether the device has internet now. */
public final class ConnectivityProbe extends SuspendLambda2 implements SuspendFunction1 {
    public final ConnectivityChecker checker;

    public ConnectivityProbe(ConnectivityChecker checker, Continuation2 completion) {
        super(1, completion);
        this.checker = checker;
    }

    @Override
    public final Continuation2 create(Continuation2 completion) {
        return new ConnectivityProbe(this.checker, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((ConnectivityProbe) (Object) create((Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Boolean.valueOf(this.checker.hasInternet());
    }
}
