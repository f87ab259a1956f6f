/*
 * Coroutine body that reports, as a Boolean, whether this app was installed by the package
 * com.android.vending. It reads the installer name once from the PackageManager and never
 * suspends.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.pm.PackageManager;

public final class InstallerSourceCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public InstallerSourceCheck(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PackageManager packageManager = context.getPackageManager();
        // Android R and later go through the install-source info; older releases use
        // getInstallerPackageName with the hard-coded package name.
        String installerPackageName = BuildFlags.IS_R_OR_LATER ? InstallSourceHelper.getInstallingPackage(InstallSourceHelper.getSourceInfo(packageManager)) : packageManager.getInstallerPackageName("dralalio.launcher");
        // areEqual is null-safe, so a null installer name gives false.
        boolean isPlayStore = Intrinsics.areEqual(installerPackageName, "com.android.vending");
        return Boolean.valueOf(isPlayStore);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh instance through create and runs its body directly with Unit
        // as the result.
        return ((InstallerSourceCheck) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InstallerSourceCheck(context, continuation);
    }
}
