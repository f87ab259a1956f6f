/*
 * Coroutine body with no suspension point that returns the holder's current state. invoke wraps
 * the given continuation in a new instance and runs it at once, so the state is read when invoke
 * is called, not when this object was made.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadAppsCoroutine extends SuspendBlock implements SuspendFunction1 {
    public final StateHolder turnMode;
    
    public LoadAppsCoroutine(StateHolder holder, Continuation2 continuation) {
        super(1, continuation);
        this.turnMode = holder;
    }

    @Override
    public final Object invoke(Object continuation) {
        Continuation2 continuation2 = (Continuation2) continuation;
        return new LoadAppsCoroutine(this.turnMode, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        return this.turnMode.state;
    }
}
