/*
 * Coroutine body that, when invoked with a scope and continuation, builds a fresh copy of itself
 * and immediately returns the owner's active-notification value.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda that returns the value of {@code owner.fetchActiveNotifications()}.
 */
public final class FetchSuspendLambda extends SuspendBlock implements SuspendFunction22 {
    public final BatchedNotificationController owner;

    public FetchSuspendLambda(BatchedNotificationController owner, Continuation2 completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the result it resumed with is a failure.
        kotlin.ResultKt.throwOnFailure(result);

        // The value is read directly without suspending, so the result is returned synchronously.
        Object msg = owner.fetchActiveNotifications().value;
        return msg;
    }

    @Override
    public Object invoke(Object oController, Object obj) {
        // The scope argument is ignored by create; only the continuation is kept.
        FetchSuspendLambda lambda = (FetchSuspendLambda) create((CoroutineScope) oController, (Continuation2) obj);
        Unit unit = Unit.INSTANCE;
        // Unit serves as the initial, non-failure result.
        return lambda.invokeSuspend(unit);
    }

    @Override
    public Continuation2 create(Object completion, Continuation2 oController) {
        return new FetchSuspendLambda(owner, oController);
    }
}
