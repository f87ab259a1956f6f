/*
 * A launcher action item whose integer type code decides its label, icon, user handle, whether it
 * is enabled and what a click does. The constructor gets the label and icon from the companion for
 * that code. Only type 24 loads data, through queryRecord. onClick branches on the code to start
 * the matching action. Every branch that does not throw then records the launch through
 * launchItemAction.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.util.SwitchCaseException;
import dralalio.launcher.util.exception.ActivityLaunchFailedException;

public final class AssistantShortcutItem extends LauncherItemAction {
    public static final AssistantShortcutItemCompanion Companion = new AssistantShortcutItemCompanion();
    /**
     * Set in the constructor and false only for type 24, so isEnabled reports that one type as
     * disabled.
     */
    public final boolean enabled;
    public final int type;

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    public AssistantShortcutItem(int i, ComponentHost componentHost) {
        // Type 6 gets a user handle keyed on the search app package and every other type gets one
        // keyed on the launcher's item_info name. The flag argument i == 24 is true for that type
        // alone.
        super(componentHost, 0, AssistantShortcutItemCompanion.getLabel(componentHost.context, i), AssistantShortcutItemCompanion.getIcon(i), null, ShortcutBehavior.INSTANCE, i, true, i == 24, i == 6 ? new UserHandle2("com.google.android.googlequicksearchbox", ((UserHandleResolver) componentHost.listener).myUser) : new UserHandle2("dralalio.launcher.item_info", ((UserHandleResolver) componentHost.listener).myUser), 18);
        this.type = i;
        this.enabled = i != 24;
    }

    @Override
    public final Object queryRecord(AppWidgetsHolder holder, Continuation continuation) {
        ChangeEvent changeEvent;
        // Only type 24 has a record. For every other type the method returns null without touching
        // the holder.
        if (this.type == 24) {
            // 1209600000 ms is 14 days
            Object outcome = ((FeedRepository) holder).loadRecentlyInstalled(1209600000L, 8);
            // A suspended load must return the marker unchanged so the coroutine machinery can
            // resume this call later, instead of casting it to a ChangeEvent.
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome;
            }
            changeEvent = (ChangeEvent) outcome;
        } else {
            changeEvent = null;
        }
        return changeEvent;
    }

    public final void onClick(ItemHolderParams params, View view, AlarmIcon binding, Bundle bundle) {
        AppActionHandler launcherParams = (AppActionHandler) params;
        kotlin.Lazy lazy = launcherParams.lazyLauncher;
        // Read before the branch runs, so launchItemAction at the end gets the destination as it
        // was when the click began, even after actions such as reloadScreen.
        FolderDestination currentDestination = ((SyncScope) lazy.getValue()).getTransitionConfig();
        int i = this.type;
        if (i == 1) {
            ((SyncScope) lazy.getValue()).reloadScreen();
        } else if (i == 2) {
            // Types 2 and 21 both open the settings screen.
            SettingsActivity.Companion.start(launcherParams.context, view);
        } else if (i == 3) {
            CalendarLauncher.launch(launcherParams.context, new Intent("android.intent.action.VOICE_COMMAND"), view);
        } else if (i == 4) {
            Context context = launcherParams.context;
            Intent intent = new Intent("com.google.android.googlequicksearchbox.TEXT_ASSIST").setPackage("com.google.android.googlequicksearchbox");
            CalendarLauncher.launch(context, intent, view);
        } else if (i == 6) {
            ComponentName componentName = new ComponentName("com.google.android.googlequicksearchbox", "com.google.android.googlequicksearchbox.SearchActivity");
            Context context2 = launcherParams.context;
            Intent component = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER").setComponent(componentName);
            try {
                if (false) {
                    // the launch helper throws this checked exception without declaring it
                    throw (ActivityLaunchFailedException) null;
                }
                CalendarLauncher.launch(context2, component, view);
            } catch (ActivityLaunchFailedException unused) {
                // fall back to the store page of the search app
                Intent intent2 = new Intent("android.intent.action.VIEW");
                Uri.Builder appendQueryParameter = new Uri.Builder().scheme("market").authority("details").appendQueryParameter("id", "com.google.android.googlequicksearchbox");
                Uri.Builder referrerBuilder = new Uri.Builder().scheme("android-app").authority(context2.getPackageName());
                intent2.setData(appendQueryParameter.build());
                intent2.putExtra("android.intent.extra.REFERRER", referrerBuilder.build());
                CalendarLauncher.launch(context2, intent2, view);
            }
        } else if (i == 7) {
            ((LockScreenActionHandler) launcherParams.analyticsTracker).performLockScreen();
        } else if (i == 20) {
            ((PurchaseProPresenter) launcherParams.presenter).buildPurchaseButton(true, ResultStatus.BOTTOM_HSI).clickHandler.onClick(view);
        } else if (i == 21) {
            SettingsActivity.Companion.start(launcherParams.context, view);
        } else if (i == 24) {
            // The popup has to be anchored to a view. Without one the user sees a generic error
            // toast instead.
            if (view != null) {
                launcherParams.scheduler.showPopupAtView(this, launcherParams, binding, view);
            } else {
                UiUtils.showToast(launcherParams.context, R.string.error_unknown, launcherParams.context, 0);
            }
        } else if (i != 90) {
            // Codes 16 and 17 enable and disable through a coroutine with TRUE and FALSE. Code 18
            // and any unknown code throw, so those never reach launchItemAction.
            switch (i) {
                case 16:
                    CoroutineBuilders.launch(launcherParams.coroutineScope, null, new SetEnabledContinuation(launcherParams, Boolean.TRUE, null), 3);
                    break;
                case 17:
                    CoroutineBuilders.launch(launcherParams.coroutineScope, null, new SetEnabledContinuation(launcherParams, Boolean.FALSE, null), 3);
                    break;
                case 18:
                    throw new IllegalArgumentException("Failed requirement.");
                default:
                    throw new SwitchCaseException(this.type);
            }
        }
        // The last argument, -1, is the same for every type.
        launcherParams.launchItemAction(currentDestination, this, binding, -1);
    }
}
