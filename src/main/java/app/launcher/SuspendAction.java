/*
 * Suspend function of two arguments that finishes at once with a new ActionResult and never
 * suspends.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendAction extends SuspendLambda2 implements SuspendFunction22 {
    public SuspendAction(Continuation2 continuation2) {
        super(2, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If obj holds a failed Result, its exception is rethrown here before any result is built.
        ResultKt.throwOnFailure(obj);
        return new ActionResult();
    }

    @Override // app.launcher.SuspendFunction22
    public final Object invoke(Object obj, Object obj2) {
        AppScope appScope = (AppScope) obj;
        Continuation2 continuation2 = (Continuation2) obj2;
        return new SuspendAction(continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.launcher.SuspendLambda2
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new SuspendAction(continuation2);
    }
}
