/*
 * Reads the installed-app list from the package manager of the owner's context, wrapped as a
 * two-argument suspend lambda. invoke builds a new instance through create that keeps the same
 * owner, then runs the body with Unit and returns the loaded list directly.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

public final class InstalledAppsLoader extends SuspendLambda2 implements SuspendFunction22 {
    public final DiagnosticReporter owner;

    public InstalledAppsLoader(DiagnosticReporter diagnosticReporter, Continuation2 continuation2) {
        super(2, continuation2);
        this.owner = diagnosticReporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, so the package manager is queried only after
        // a successful resume.
        ResultKt.throwOnFailure(obj);
        return PackageUtils.loadInstalledApps(this.owner.context.getPackageManager());
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InstalledAppsLoader) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The scope argument is not used; only the owner and continuation carry over.
        return new InstalledAppsLoader(this.owner, continuation2);
    }
}
