/*
 * Coroutine body, with two parameters, that switches an IconPackOverview to show all unsupported
 * apps. invoke builds a fresh instance through create and runs invokeSuspend at once.
 * invokeSuspend never suspends: it finishes in one step and returns Unit.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PermissionsLoadSuspend extends SuspendLambda2 implements SuspendFunction22 {
    public final IconPackOverview viewModel;

    public PermissionsLoadSuspend(IconPackOverview viewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        return new PermissionsLoadSuspend(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PermissionsLoadSuspend lambda = (PermissionsLoadSuspend) create((WorkScope) scope, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        // The return value of invokeSuspend is discarded and Unit is returned, which is correct
        // only because the body never suspends.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the resumed result carries an exception, before any state is
        // changed.
        ResultKt.throwOnFailure(result);
        IconPackOverview iconPackOverview = this.viewModel;
        AppSupportLevel value = AppSupportLevel.ALL_UNSUPPORTED_APPS;
        // The filter mode has to be set before missingIconsItem is called, so that the
        // recomputation reads the new mode.
        iconPackOverview.filterMode = value;
        iconPackOverview.missingIconsItem();
        return Unit.INSTANCE;
    }
}
