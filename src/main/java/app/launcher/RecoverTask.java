/*
 * A two-argument coroutine lambda that switches an IconPackOverview to the
 * APPS_MISSING_CUSTOM_ICONS filter and refreshes it. invoke creates a fresh instance bound to the
 * same repository, then runs its invokeSuspend, which never suspends and returns Unit.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class RecoverTask extends SuspendLambda implements Function2 {

    public final IconPackOverview repository;

    public RecoverTask(IconPackOverview helloActivity, Continuation2 completion) {
        super(2, completion);
        this.repository = helloActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecoverTask) create(obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        return new RecoverTask(this.repository, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the filter is touched.
        ResultKt.throwOnFailure(obj);
        repository.filterMode = AppSupportLevel.APPS_MISSING_CUSTOM_ICONS;
        // Runs after the filter is set, so the refresh uses the new mode.
        repository.refresh();
        return Unit.INSTANCE;
    }
}
