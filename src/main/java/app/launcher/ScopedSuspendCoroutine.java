/*
 * Acts as a two-argument suspend lambda that runs the repository delegate's PinnedShortcutsImport
 * execute and returns its result. invoke builds a fresh instance bound to the same repository and
 * the given continuation, then runs it with Unit as the resume value.
 */
package app.launcher;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedSuspendCoroutine extends SuspendLambda2 implements SuspendFunction22 {
    public final ItemRepositoryImpl scope;

    public ScopedSuspendCoroutine(ItemRepositoryImpl manager, Continuation2 continuation) {
        super(2, continuation);
        this.scope = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineStatus = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried by the resume value before the import starts.
        kotlin.ResultKt.throwOnFailure(obj);
        // The delegate must be a PinnedShortcutsImport, or the cast throws ClassCastException.
        return ((PinnedShortcutsImport) this.scope.getDelegate()).execute();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScopedSuspendCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        return new ScopedSuspendCoroutine(this.scope, completion);
    }
}
