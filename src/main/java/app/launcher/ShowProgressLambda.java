/*
 * Coroutine lambda that makes the owner's progress view visible. It never suspends: invoke builds
 * a fresh copy through create and runs its body at once.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShowProgressLambda extends SuspendLambda2 implements SuspendFunction22 {
    public final ProgressHolder owner;

    public ShowProgressLambda(ProgressHolder progressHolder, Continuation2 continuation) {
        super(2, continuation);
        this.owner = progressHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before the view is touched; setVisibility(0) is
        // View.VISIBLE.
        ResultKt.throwOnFailure(obj);
        this.owner.progressView.setVisibility(0);
        return Unit.INSTANCE;
    }

    @Override // app.launcher.SuspendFunction22
    public final Object invoke(Object obj, Object obj2) {
        ShowProgressLambda showProgressLambda = (ShowProgressLambda) create((ContentProvider) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        showProgressLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // The receiver argument is ignored; each copy shares only the owner.
        return new ShowProgressLambda(this.owner, continuation);
    }
}
