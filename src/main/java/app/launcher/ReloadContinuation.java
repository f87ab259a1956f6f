package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched from the "notifications broken" card's button: shows the dialog that explains how to
 * get the notification listener running again (the error handler's update notice).
 */
public final class ReloadContinuation extends SuspendLambda implements SuspendFunction22<Object, Object, Object> {
    public final ErrorHandler controller;

    public ReloadContinuation(ErrorHandler controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.controller.scheduleUpdate();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReloadContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReloadContinuation(this.controller, continuation);
    }
}
