/*
 * Coroutine body that, when run, asks the owning NotificationSource for its notifications and
 * returns whatever fetchNotifications yields as the coroutine result; invoke builds a fresh
 * instance per call through create and starts it with Unit.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class CacheResetContinuation extends SuspendLambda2 implements SuspendFunction22 {
    public final NotificationSource owner;

    public CacheResetContinuation(NotificationSource notificationSource, Continuation2 continuation) {
        super(2, continuation);
        this.owner = notificationSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the resumed value carries one, before any fetch is attempted.
        kotlin.ResultKt.throwOnFailure(obj);
        return this.owner.fetchNotifications();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CacheResetContinuation) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new CacheResetContinuation(this.owner, continuation);
    }
}
