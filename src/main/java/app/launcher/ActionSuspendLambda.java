/*
 * Runs one of eleven fixed actions as a three-argument suspend lambda: label picks the action and
 * subject holds the object it acts on. A caller invokes it with a dialog holder, a view and a
 * continuation. invoke forwards to invokeOnView, which builds a fresh instance with the same label
 * and subject and runs invokeSuspend on it at once. invokeSuspend performs the action without
 * suspending and returns Unit, so the dialog holder and view passed in are never read.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

public final class ActionSuspendLambda extends SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Selects the action. 0 to 9 each have their own branch, and any other value falls through to
     * the connectivity branch.
     */
    public final int label;
    /**
     * Target of the action. Its runtime type must match the cast for the current label (label 7
     * needs a File, for example), or the cast throws ClassCastException.
     */
    public final Object subject;

    public ActionSuspendLambda(Object obj, Continuation continuation, int i) {
        super(3, continuation);
        this.label = i;
        this.subject = obj;
    }

    /**
     * Only the continuation is used, and only to build the new instance. The action runs to
     * completion before Unit is returned.
     */
    public final Object invokeOnView(DialogHolder dialogHolder, View view, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.label;
        Object obj = this.subject;
        switch (i) {
            case 0:
                new ActionSuspendLambda((OverlayController) obj, continuation, 0).invokeSuspend(unit);
                return unit;
            case 1:
                new ActionSuspendLambda((CalendarEventSource) obj, continuation, 1).invokeSuspend(unit);
                return unit;
            case 2:
                new ActionSuspendLambda((LockScreenActionHandler) obj, continuation, 2).invokeSuspend(unit);
                return unit;
            case 3:
                new ActionSuspendLambda((RecentAppsGestureHandler) obj, continuation, 3).invokeSuspend(unit);
                return unit;
            case 4:
                new ActionSuspendLambda((PermissionManager) obj, continuation, 4).invokeSuspend(unit);
                return unit;
            case 5:
                new ActionSuspendLambda((PurchaseViewModel) obj, continuation, 5).invokeSuspend(unit);
                return unit;
            case 6:
                new ActionSuspendLambda((ClickHandler) obj, continuation, 6).invokeSuspend(unit);
                return unit;
            case 7:
                new ActionSuspendLambda((File) obj, continuation, 7).invokeSuspend(unit);
                return unit;
            case 8:
                new ActionSuspendLambda((FontManager) obj, continuation, 8).invokeSuspend(unit);
                return unit;
            case 9:
                new ActionSuspendLambda((UsageIdPrefs) obj, continuation, 9).invokeSuspend(unit);
                return unit;
            default:
                // Labels outside 0 to 9 are rebuilt as 10 here, which invokeSuspend also sends to
                // its default branch.
                new ActionSuspendLambda((ConnectivityChecker) obj, continuation, 10).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Object obj2 = this.subject;
        switch (i) {
            case 0:
                // Rethrows if the incoming result is a failure. invokeOnView always passes Unit,
                // so on that path execution continues.
                ResultKt.throwOnFailure(obj);
                ((OnboardingController2) ((OverlayController) obj2).onboardingController).enableFlag(8L);
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                ((OnboardingController2) ((CalendarEventSource) obj2).dialogs).enableFlag(2L);
                return unit;
            case 2:
                ResultKt.throwOnFailure(obj);
                LockScreenActionHandler lockScreenActionHandler = (LockScreenActionHandler) obj2;
                // Turns the lock screen action off by storing false under its preference key.
                PreferenceUtils.putBoolean(lockScreenActionHandler.getPreferences(), "dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED", false);
                return unit;
            case 3:
                ResultKt.throwOnFailure(obj);
                RecentAppsGestureHandler samsungGestureState = (RecentAppsGestureHandler) obj2;
                // Clears the in-memory flag before storing false, so the handler and its
                // preferences both record the gesture check as off.
                samsungGestureState.checkSamsungGesture = false;
                PreferenceUtils.putBoolean(samsungGestureState.preferences, "dralalio.launcher.key.CHECK_FOR_SAMSUNG_RECENT_APPS_GESTURE", false);
                return unit;
            case 4:
                ResultKt.throwOnFailure(obj);
                PermissionManager permissionManager = (PermissionManager) obj2;
                // Opens the system application details settings screen for the package named in
                // the package URI.
                LaunchHelper.startActivity(permissionManager.context, new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", "dralalio.launcher", null)), null);
                return unit;
            case 5:
                ResultKt.throwOnFailure(obj);
                PurchaseViewModel purchaseViewModel = (PurchaseViewModel) obj2;
                ((EmailLinkSignInHandler) purchaseViewModel.billingMarker).showNotification(1);
                return unit;
            case 6:
                ResultKt.throwOnFailure(obj);
                ((ClickHandler) obj2).handleClick();
                return unit;
            case 7:
                ResultKt.throwOnFailure(obj);
                try {
                    ((File) obj2).delete();
                } catch (SecurityException e) {
                    Dispatchers2.report(e);
                }
                return unit;
            case 8:
                ResultKt.throwOnFailure(obj);
                FontManager fontManager = (FontManager) obj2;
                // Only when the font type is not 3 does it log font_changed with an empty bundle
                // and launch a DelayedHideCoroutine in the font settings scope.
                if (fontManager.getFontType() != 3) {
                    fontManager.eventBus.logEvent(new android.os.Bundle(), "font_changed");
                    CoroutineBuilders.launch(fontManager.fontSettings, null, new DelayedHideCoroutine(fontManager, null), 3);
                }
                return unit;
            case 9:
                ResultKt.throwOnFailure(obj);
                UsageIdPrefs usageIdPrefs = (UsageIdPrefs) obj2;
                // Each run replaces the stored usage id with a newly generated one.
                usageIdPrefs.setUsageId(usageIdPrefs.generateId());
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                ((ConnectivityChecker) obj2).openNetworkSettings();
                return unit;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch forwards the same three casts to invokeOnView, so the label only matters
        // later, in invokeSuspend.
        switch (this.label) {
            case 0:
                return invokeOnView((DialogHolder) obj, (View) obj2, (Continuation) obj3);
            case 1:
                return invokeOnView((DialogHolder) obj, (View) obj2, (Continuation) obj3);
            case 2:
                return invokeOnView((DialogHolder) obj, (View) obj2, (Continuation) obj3);
            case 3:
                return invokeOnView((DialogHolder) obj, (View) obj2, (Continuation) obj3);
            case 4:
                return invokeOnView((DialogHolder) obj, (View) obj2, (Continuation) obj3);
            case 5:
                return invokeOnView((DialogHolder) obj, (View) obj2, (Continuation) obj3);
            case 6:
                return invokeOnView((DialogHolder) obj, (View) obj2, (Continuation) obj3);
            case 7:
                return invokeOnView((DialogHolder) obj, (View) obj2, (Continuation) obj3);
            case 8:
                return invokeOnView((DialogHolder) obj, (View) obj2, (Continuation) obj3);
            case 9:
                return invokeOnView((DialogHolder) obj, (View) obj2, (Continuation) obj3);
            default:
                return invokeOnView((DialogHolder) obj, (View) obj2, (Continuation) obj3);
        }
    }
}
