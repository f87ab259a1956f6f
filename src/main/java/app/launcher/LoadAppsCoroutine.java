package app.launcher;

import kotlin.Unit;

public final class LoadAppsCoroutine extends SuspendBlock implements SuspendCallable1 {
    public final StateHolder turnMode;
    
    public LoadAppsCoroutine(StateHolder holder, Continuation2 continuation) {
        this.turnMode = holder;
        super(1, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        Continuation2 continuation2 = (Continuation2) continuation;
        return new LoadAppsCoroutine(this.turnMode, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendResult suspended = SuspendResult.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        return this.turnMode.state;
    }
}
