/*
 * Dispatches clicks and toggle changes for a features preference screen. One listener is created
 * per action code, and performAction and applySetting each switch on that code to reach the owning
 * screen's helpers, repositories and coroutine scopes. Clicks change state directly, open a dialog
 * or sheet through a dialog manager, or launch background work on a coroutine scope. Toggles log
 * an analytics event, dispatch an event, or compare the requested state with the stored one.
 */
package app.launcher;

import dralalio.launcher.dialog.DialogManagerImpl;

import kotlinx.coroutines.CoroutineScope;

public final class FeatureClickListener implements ItemClickListener, ToggleListener {

    /**
     * Selects the branch in both switch statements; each method reads the code on its own, so code
     * 0 enables the battery host on click but logs an analytics event on toggle.
     */
    public final int actionType;
    public final FeaturesPreferenceScreen owner;

    public FeatureClickListener(FeaturesPreferenceScreen owner, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
    }

    @Override
    public void performAction(IconItemViewHolder view) {
        switch (actionType) {
            case 0:
                owner.battery.setEnabled(true);
                break;
            case 1:
                BluetoothMediaPresenter presenter = owner.screenStateHelper.getHolder().presenter;
                // getClass() throws NullPointerException here if the presenter is null, before any
                // task is built around it.
                presenter.getClass();
                PresenterUpdateTask updateTask = new PresenterUpdateTask(presenter, true, null);
                CoroutineBuilders.launch(presenter.scope, null, updateTask, 3);
                break;
            case 2:
                CoroutineBuilders.launch(owner.scope, null, new ToggleAction(owner, null), 3);
                break;
            case 3:
                FeedRepository feed1 = ((FeedRepository) owner.navigationHelper);
                feed1.recentFeed.clear();
                owner.gestureHelper.reset();
                break;
            case 4:
                BatteryHost context = owner.battery;
                context.getClass();
                // the notifications section (PreferenceScreenAction's 4) fills a sheet, shown as one
                ((DialogManagerImpl) context.dialogManager).show(NotificationPermissionTaskKt.notificationSettingsSheet(context, 4));
                break;
            case 5:
                FeedRepository feed2 = ((FeedRepository) owner.navigationHelper);
                feed2.getClass();
                FeedRefreshTask refreshTask = new FeedRefreshTask(feed2, null);
                CoroutineBuilders.launch(feed2.context, null, refreshTask, 3);
                break;
            case 6:
                BatteryHost context2 = owner.battery;
                context2.getClass();
                // the app integrations section (PreferenceScreenAction's 0) fills a sheet, shown as one
                ((DialogManagerImpl) context2.dialogManager).show(NotificationPermissionTaskKt.notificationSettingsSheet(context2, 0));
                break;
            case 7:
                DialogUtils.show(owner.dialogManager, GestureDialogAction.INSTANCE);
                break;
            // Any code above 7, or any negative code, shows the overlay.
            default:
                owner.screenStateHelper.setOverlayVisible(true);
                break;
        }
    }

    @Override
    public boolean applySetting(boolean enabled) {
        switch (actionType) {
            case 0: {
                // Code 0 only records which way the switch was set and always accepts the change.
                String state = enabled ? "google_button_enabled" : "google_button_disabled";
                DialogUtils.logEvent(owner.analytics, state);
                return true;
            }
            case 1: {
                HomeRepository homeRepository = owner.sharedSettings;
                CoroutineScope purchaseManager = owner.scope;
                ((ActivityLauncher) homeRepository).dispatchEvent(purchaseManager);
                return true;
            }
            case 2:
                // A missing key counts as false.
                boolean savedEnabled = ((NotificationDotsController) owner.settingsStore)
                        .preferences.getBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", false);
                // True only when the stored flag already equals the requested state; otherwise an
                // update is scheduled and false is returned, so stored false with a request of
                // true gives false.
                boolean result = savedEnabled == enabled;
                if (!result) {
                    ErrorHandler viewHolder = owner.featureHelper;
                    viewHolder.scheduleUpdate();
                    return false;
                }
                return result;
            default:
                // Same compare-then-request pattern as code 2, but checked against morning mode,
                // with the change requested on the screen's scope.
                boolean savedState = owner.morningModeHelper.isMorningModeEnabled();
                result = savedState == enabled;
                if (!result) {
                    CoroutineScope purchaseManager = owner.scope;
                    owner.hapticHelper.requestMorningMode(purchaseManager);
                    return false;
                }
                return result;
        }
    }
}
