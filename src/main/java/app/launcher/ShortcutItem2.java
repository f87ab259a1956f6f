/*
 * Launcher item wrapping a Sesame shortcut action. It is built from the shortcut's package and the
 * action's label and category, launches the action's intent through the Sesame integration, and
 * loads its icon on the IO dispatcher. A calling action may first trigger a phone-permission
 * request instead of launching.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;

public final class ShortcutItem2 extends IconRequest {
    public final SesameShortcut shortcut;
    public final ShortcutAction action;
    public final ShortcutIconResolver iconResolver;

    public ShortcutItem2(SesameShortcut sesameShortcut, ShortcutAction shortcutAction, ComponentHost componentHost, ShortcutIconResolver shortcutIconResolver) {
        // A missing package falls back to the Sesame edge package and a missing label to an empty
        // string; the category's hash code seeds the item details.
        super(new UserHandle2(sesameShortcut.packageName == null ? "ninja.sesame.app.edge" : sesameShortcut.packageName, ((UserHandleResolver) componentHost.resolver).myUser), new Details(shortcutAction.category.hashCode(), 4), shortcutAction.label == null ? "" : shortcutAction.label, ItemKindDefaults.DEFAULT, ItemTypes.DEFAULT_TYPE, componentHost);
        this.shortcut = sesameShortcut;
        this.action = shortcutAction;
        this.iconResolver = shortcutIconResolver;
        // Actions in the open category are rejected with IllegalArgumentException, but only after
        // the superclass constructor has already run.
        if (!Intrinsics.areEqual(shortcutAction.category, "open")) {
            return;
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    @Override // app.launcher.IconRequest
    public final void launch(LaunchHost itemHolderParams, View view, LaunchTarget itemBinding, Bundle bundle) {
        AppActionHandler appActionHandler = (AppActionHandler) itemHolderParams;
        ShortcutAction shortcutAction = this.action;
        if (Intrinsics.areEqual(shortcutAction.category, "call") && !BuildFlags.telephonyDisabled && BuildFlags.callPermissionEnabled) {
            PermissionManager permissionManager = (PermissionManager) appActionHandler.permissions;
            // When call permission is missing on a device with telephony, a coroutine is launched
            // to request it and this call returns without starting any activity.
            if (!permissionManager.isGranted("android.permission.CALL_PHONE") && permissionManager.context.getPackageManager().hasSystemFeature("android.hardware.telephony")) {
                CoroutineBuilders.launch(appActionHandler.coroutineScope, null, new CallPermissionRequester(appActionHandler, null), 3);
                return;
            }
        }
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        Intent flags = shortcutAction.intent.addCategory("android.intent.category.LAUNCHER").setFlags(270532608);
        ItemMapper sesameIntegration = (ItemMapper) appActionHandler.clock;
        // Nothing starts when the Sesame integration is disabled; otherwise package authorization
        // is attached to the intent before the activity starts.
        if (sesameIntegration.isEnabled()) {
            Context context = sesameIntegration.context;
            SesameFrontend.addPackageAuth(context, flags);
            context.startActivity(flags);
        }
    }

    @Override // app.launcher.IconRequest
    public final Object fetchDrawable(Context context, boolean force, Continuation continuation) {
        return BuildersKt.withContext(CoroutineDispatchers.IO, new DrawableFetchBlock(this, null), continuation);
    }

    @Override // app.launcher.IconRequest
    public final boolean isHomeWidget() {
        return false;
    }
}
