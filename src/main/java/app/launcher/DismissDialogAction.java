/*
 * One-argument suspend lambda. When invoked, it makes a fresh copy bound to the given continuation
 * and runs that copy's body once. The body fetches the usage analytics controller from the root
 * dependency scope and asks it to upload a usage report. The body never suspends, so invoke
 * returns Unit right after the upload call.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DismissDialogAction extends SuspendLambda2 implements SuspendFunction1 {
    public final LauncherService service;

    public DismissDialogAction(LauncherService service, Continuation2 continuation) {
        super(1, continuation);
        this.service = service;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation2 continuation = (Continuation2) obj;
        DismissDialogAction action = new DismissDialogAction(this.service, continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any work is done.
        kotlin.ResultKt.throwOnFailure(result);
        this.service.getClass();
        ((UsageAnalyticsController) KoinContainer.get().scopeRegistry.rootScope
                .get(null, ClassKeys.forClass(UsageAnalyticsController.class), null))
                .uploadUsageReport();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2 create(Continuation2 completion) {
        return new DismissDialogAction(this.service, completion);
    }
}
