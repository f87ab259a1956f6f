/*
 * Runs ViewInflater.inflate on the held IconValidator as a two-argument suspend lambda. invoke
 * builds a fresh copy bound to the given continuation through create, then runs its body with
 * Unit, which returns the inflation result directly.
 */
package app.launcher;

import kotlin.Unit;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class DelegatingSuspendTask extends SuspendLambda2 implements SuspendFunction22 {
    public final IconValidator owner;

    public DelegatingSuspendTask(IconValidator iconValidator, Continuation2 continuation2) {
        super(2, continuation2);
        this.owner = iconValidator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception carried by a failed incoming result, so inflation runs only after
        // a successful resume.
        ResultKt.throwOnFailure(obj);
        return ViewInflater.inflate(this.owner);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope argument, and each call builds a new instance.
        return ((DelegatingSuspendTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new DelegatingSuspendTask(this.owner, continuation2);
    }
}
