/*
 * Looks up a permission group's display label and icon through the PackageManager and returns them
 * as a LabeledIcon. invokeLoad builds a fresh instance bound to the given continuation via
 * createLoader and runs loadGroupInfo on it straight away with Unit. The body never suspends, so
 * the LabeledIcon is returned directly. Every invocation gets its own instance, and only the
 * manager and group name are shared between them.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

public final class PermissionGroupLoader extends EntryPointAccessors2 implements SuspendFunction22<Object, Object, Object> {

    public final PermissionManager loader;
    public final String groupName;

    public PermissionGroupLoader(PermissionManager permissionManager, String groupName, Continuation continuation) {
        super(2, continuation);
        this.loader = permissionManager;
        this.groupName = groupName;
    }

    @Override
    public final Object loadGroupInfo(Object result) {
        PermissionManager pkgInfoLoader = this.loader;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows immediately if the incoming result carries a failure, before any lookup runs.
        ResultKt.throwOnFailure(result);
        CharSequence requestedGroupName;
        Drawable requestedGroupIcon;
        try {
            PackageItemInfo permissionGroupInfo = pkgInfoLoader.packageManager.getPermissionGroupInfo(this.groupName, 128);
            requestedGroupName = permissionGroupInfo.loadLabel(pkgInfoLoader.packageManager);
            requestedGroupIcon = permissionGroupInfo.loadIcon(pkgInfoLoader.packageManager);
        } catch (PackageManager.NameNotFoundException ignored) {
            requestedGroupIcon = null;
            requestedGroupName = "???";
        }
        return new LabeledIcon(requestedGroupIcon, requestedGroupName);
    }

    @Override
    public final Object invokeLoad(Object scope, Object continuation) {
        return ((PermissionGroupLoader) createLoader(scope, (Continuation) continuation)).loadGroupInfo(Unit.INSTANCE);
    }

    @Override
    public final Continuation createLoader(Object scope, Continuation continuation) {
        // Copies the manager and group name into the new instance, so the only thing that differs
        // between instances is the continuation.
        return new PermissionGroupLoader(this.loader, this.groupName, continuation);
    }
}
