/*
 * Builds the features page of the launcher settings as a nested preference screen, then keeps four
 * of its switches in step with stored values. The constructor only stores collaborators and copies
 * one flag. buildScreen decides which entries exist from platform flags, remote config values, a
 * device resource and collaborator checks, and saves the home search, notification dots, morning
 * mode and lock screen switches in fields. syncNotificationDots and onSharedPreferenceChanged
 * later read those fields, so a switch that buildScreen never created is simply skipped. Click and
 * validation handling goes to listener objects that are given this screen.
 */
package app.launcher;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

import dralalio.launcher.R;

public final class FeaturesPreferenceScreen
        extends BasePreferenceScreen {
    /**
     * syncNotificationDots and the notification dots case in onSharedPreferenceChanged cast this
     * to NotificationDotsController, so the DrawerHost passed in must also be one or those calls
     * throw ClassCastException.
     */
    public final DrawerHost settingsStore;
    public final ErrorHandler featureHelper;
    public final SyncScope screenStateHelper;
    /**
     * buildScreen and the lock screen case cast this to LockScreenActionHandler, which places the
     * same requirement on the object passed in.
     */
    public final LockScreenStateHolder lockScreenState;
    public final HomeRepository sharedSettings;
    public final ScrollableList scrollableList;
    public final FolderStore navigationHelper;
    public final UsageAnalyticsController gestureHelper;
    public final HomeState toggleHelper;
    public final ProUpsell searchHelper;
    public final MorningModeManager hapticHelper;

    public final ScreenService morningModeHelper;
    /**
     * Copied once from contextHelper.onboardingEnabled. When it is false, whichever notification
     * entry is built is disabled and shows the low-RAM unsupported summary.
     */
    public final boolean showCheckboxes;
    /**
     * These four fields are assigned only inside buildScreen, and some only under conditions, so
     * each update path checks for null before touching them.
     */
    public SwitchPreference homeSearchPref;
    public SwitchPreference lockScreenPref;
    public SwitchPreference morningModePref;
    public SwitchPreference notificationDotsPref;

    public FeaturesPreferenceScreen(
            Payload payload,
            ContextHelper contextHelper,
            DrawerHost dockManager,
            ErrorHandler featureHelper,
            SyncScope screenStateHelper,
            LockScreenStateHolder lockScreenState,
            HomeRepository sharedSettings,
            ScrollableList scrollableList,
            FolderStore navigationHelper,
            UsageAnalyticsController gestureHelper,
            HomeState toggleHelper,
            ProUpsell searchHelper,
            MorningModeManager hapticHelper,
            ScreenService homeAlarmScheduler) {
        super(payload, "KEY_SCREEN_FEATURE");
        this.settingsStore = dockManager;
        this.featureHelper = featureHelper;
        this.screenStateHelper = screenStateHelper;
        this.lockScreenState = lockScreenState;
        this.sharedSettings = sharedSettings;
        this.scrollableList = scrollableList;
        this.navigationHelper = navigationHelper;
        this.gestureHelper = gestureHelper;
        this.toggleHelper = toggleHelper;
        this.searchHelper = searchHelper;
        this.hapticHelper = hapticHelper;

        this.morningModeHelper = homeAlarmScheduler;
        this.showCheckboxes = contextHelper.onboardingEnabled;
    }

    @Override
    public PreferenceScreen buildScreen(
            ActivityHost activity,
            PreferenceScreenBuilder screenBuilder) {
        // A child builder keyed by screenKey. Every entry added to it ends up inside the returned
        // screen, not in the parent builder.
        PreferenceScreenBuilder screenBuilder2 = new PreferenceScreenBuilder(screenBuilder, screenKey);
        screenBuilder2.titleRes = R.string.pref_category_features;
        screenBuilder2.summaryRes = R.string.pref_category_features_summary_v2;
        screenBuilder2.iconRes = R.drawable.ic_ip_act_star;
        screenBuilder2.centerIcon = false;

        ActionPreference atAGlancePref = new ActionPreference("KEY_SCREEN_AT_A_GLANCE");
        atAGlancePref.titleRes = R.string.pref_category_home_widget;
        atAGlancePref.summaryRes = R.string.pref_category_home_widget_summary_v2;
        atAGlancePref.iconRes = R.drawable.ic_ip_act_at_a_glance;
        // Most entries share FeatureClickListener and are told apart by the integer. The same
        // numbers appear in both onClickListener and validator slots, for example 2 for the
        // notification dots validator and for the pop-ups click, so check the slot as well as the
        // number.
        atAGlancePref.onClickListener = new FeatureClickListener(this, 0);
        screenBuilder2.addPreference(atAGlancePref);

        // areEqual is null-safe, so a missing or null remote value still shows the action entry.
        // Only an explicit Boolean.FALSE, or supportsMessagingStyle being false, leads to the
        // switch branch instead.
        if (PermissionFlags.supportsMessagingStyle && !Intrinsics.areEqual(remoteConfig.getValue("allow_notification_summary"), Boolean.FALSE)) {
            ActionPreference notificationsPref = new ActionPreference("KEY_NOTIFICATION_INTEGRATION");
            notificationsPref.iconRes = R.drawable.ic_ip_act_message;
            notificationsPref.titleRes = R.string.notifications;
            if (!showCheckboxes) {
                notificationsPref.summaryRes = R.string.pref_notifications_unsupported_low_ram;
            }

            // enabled mirrors showCheckboxes. notifyDependencyChanged follows so anything
            // depending on this entry sees the new enabled state.
            notificationsPref.enabled = showCheckboxes;
            notificationsPref.notifyDependencyChanged();
            notificationsPref.onClickListener = new FeatureClickListener(this, 4);
            screenBuilder2.addPreference(notificationsPref);
        } else {
            // This branch holds the only assignment to notificationDotsPref. Its default of false
            // matches the fallback used when the stored value is read back later.
            SwitchPreference notificationDotsPref2 = new SwitchPreference("dralalio.launcher.key.NOTIFICATION_DOTS");
            notificationDotsPref2.defaultValue = false;
            notificationDotsPref2.titleRes = R.string.pref_notification_previews;
            int summaryId;
            // For example, with showCheckboxes true the summary is notification_onboarding_title
            // and the switch is enabled. With false it gets the low-RAM summary and is disabled.
            if (showCheckboxes) {
                summaryId = R.string.notification_onboarding_title;
            } else {
                summaryId = R.string.pref_notifications_unsupported_low_ram;
            }
            notificationDotsPref2.summaryRes = summaryId;
            notificationDotsPref2.enabled = showCheckboxes;
            notificationDotsPref2.notifyDependencyChanged();
            notificationDotsPref2.iconRes = R.drawable.ic_ip_act_message;
            notificationDotsPref2.validator = new FeatureClickListener(this, 2);
            screenBuilder2.addPreference(notificationDotsPref2);
            notificationDotsPref = notificationDotsPref2;
        }

        // When morning mode is not allowed, morningModePref is never assigned, and the
        // ENABLE_MORNING_MODE case in onSharedPreferenceChanged returns at its null check.
        if (morningModeHelper.isMorningModeAllowed()) {
            SwitchPreference morningModePref2 = new SwitchPreference(
                    "dralalio.launcher.key.ENABLE_MORNING_MODE");
            morningModePref2.titleRes = R.string.morning_mode;
            morningModePref2.summaryRes = R.string.morning_mode_summary;
            morningModePref2.iconRes = R.drawable.ic_ip_act_sun_horizon;
            morningModePref2.defaultValue = false;
            morningModePref2.validator = new FeatureClickListener(this, 3);
            screenBuilder2.addPreference(morningModePref2);
            morningModePref = morningModePref2;
        }

        ActionPreference hiddenAppsPref = new ActionPreference("KEY_HIDDEN_APPS");
        hiddenAppsPref.titleRes = R.string.category_blacklist;
        hiddenAppsPref.summaryRes = R.string.hide_apps_optimize_app_list;
        hiddenAppsPref.iconRes = R.drawable.ic_ip_act_eye_crossed;
        hiddenAppsPref.onClickListener = new FeatureClickListener(this, 8);
        screenBuilder2.addPreference(hiddenAppsPref);

        ActionPreference editMediaPref = new ActionPreference("KEY_EDIT_MEDIA");
        // resolveTitle produces a ready string that goes into title rather than titleRes. The same
        // local is reused for the lock screen title further down.
        String cachedTitleString = resolveTitle(activity, R.string.category_music_v2);
        editMediaPref.title = cachedTitleString;
        editMediaPref.summaryRes = R.string.app_options_music_summary;
        editMediaPref.iconRes = R.drawable.ic_ip_cat_music;
        editMediaPref.onClickListener = new FeatureClickListener(this, 1);
        screenBuilder2.addPreference(editMediaPref);

        // Category entries are added inline between ordinary preferences, in the same add
        // sequence.
        PreferenceCategory powerUsersCategory = new PreferenceCategory("KEY_FEATURES_CATEGORY_TIPS");
        powerUsersCategory.titleRes = R.string.pref_category_power_users;
        screenBuilder2.addPreference(powerUsersCategory);

        ActionPreference popUpsPref = new ActionPreference("KEY_POP_UPS_EXPLANATION");
        popUpsPref.titleRes = R.string.pop_up_explanation_title;
        popUpsPref.iconRes = R.drawable.ic_ip_act_pop_up;
        popUpsPref.onClickListener = new FeatureClickListener(this, 2);
        screenBuilder2.addPreference(popUpsPref);

        SwitchPreference niagaraButtonPref = new SwitchPreference("dralalio.launcher.key.GOOGLE_BUTTON");
        niagaraButtonPref.titleRes = R.string.pref_niagara_button_title;
        niagaraButtonPref.summaryRes = R.string.pref_niagara_button_summary;
        niagaraButtonPref.iconRes = R.drawable.ic_ip_act_niagara_button;
        niagaraButtonPref.validator = new FeatureClickListener(this, 0);
        screenBuilder2.addPreference(niagaraButtonPref);

        // Throws ClassCastException if lockScreenState is not a LockScreenActionHandler, before
        // any lock screen entry is built.
        LockScreenActionHandler lockScreenActionHandler = (LockScreenActionHandler) this.lockScreenState;

        // The switch appears when the action is supported or a workaround is in use. With
        // isSupported false and usesWorkaround true it still appears, but with the extended
        // summary built below.
        if (lockScreenActionHandler.isSupported() || lockScreenActionHandler.usesWorkaround()) {
            SwitchPreference lockScreenPref2 = new SwitchPreference("dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED");
            cachedTitleString = resolveTitle(activity, R.string.pref_lock_screen_implementation);
            lockScreenPref2.title = cachedTitleString;
            Context context = this.context;
            String summary = context.getString(R.string.pref_lock_screen_implementation_summary);
            // Only in the workaround-only case does formatSummary combine root_required with the
            // base summary using the concatenation_dot string. A supported device keeps the plain
            // summary.
            if (!lockScreenActionHandler.isSupported()) {
                summary = ContextHelperMath.formatSummary(context, R.string.concatenation_dot, R.string.root_required, 0, null, summary, 12);
            }
            lockScreenPref2.summary = summary;
            lockScreenPref2.iconRes = R.drawable.ic_ip_act_power_settings;
            ThemeColorLambda shortcutCallback = new ThemeColorLambda(15, this);
            // Unlike the other switches, this one is validated by LockScreenClickListener. It
            // receives the same title and summary ids used above, plus a ThemeColorLambda built
            // with this screen.
            lockScreenPref2.validator = new LockScreenClickListener(this, R.string.pref_lock_screen_implementation, R.string.pref_lock_screen_implementation_summary, shortcutCallback);
            screenBuilder2.addPreference(lockScreenPref2);
            lockScreenPref = lockScreenPref2;
        }

        PreferenceCategory advancedCategory = new PreferenceCategory("KEY_FEATURES_CATEGORY_ADVANCED");
        advancedCategory.titleRes = R.string.pref_advanced;
        screenBuilder2.addPreference(advancedCategory);

        // This switch has no listener here. Its checked state is refreshed from the HOME_SEARCH
        // case in onSharedPreferenceChanged.
        SwitchPreference homeSearchPref2 = new SwitchPreference("dralalio.launcher.key.HOME_SEARCH");
        homeSearchPref2.defaultValue = true;
        homeSearchPref2.titleRes = R.string.pref_search_gesture;
        homeSearchPref2.summaryRes = R.string.pref_search_gesture_summary;
        screenBuilder2.addPreference(homeSearchPref2);
        homeSearchPref = homeSearchPref2;

        SwitchPreference mostUsedPref = new SwitchPreference("dralalio.launcher.key.SHOW_MOST_USED_APPS");
        mostUsedPref.defaultValue = true;
        mostUsedPref.titleRes = R.string.pref_show_most_used;
        mostUsedPref.summaryRes = R.string.app_options_suggestions_add_summary_v2;
        // This switch and the smart sort switch set onClickListener, while the other switches here
        // set validator.
        mostUsedPref.onClickListener = new FeatureClickListener(this, 3);
        screenBuilder2.addPreference(mostUsedPref);

        SwitchPreference smartSortPref = new SwitchPreference("dralalio.launcher.key.SMART_SORT");
        smartSortPref.defaultValue = true;
        smartSortPref.titleRes = R.string.pref_smart_sort;
        smartSortPref.summaryRes = R.string.pref_smart_sort_summary_v2;
        smartSortPref.onClickListener = new FeatureClickListener(this, 5);
        screenBuilder2.addPreference(smartSortPref);

        // The is_tablet resource picks exactly one of the next two switches: the two-column layout
        // switch when true, the rotation switch when false.
        boolean isTablet = activity.getResources().getBoolean(R.bool.is_tablet);

        if (isTablet) {
            SwitchPreference dualScreenPref = new SwitchPreference("dralalio.launcher.key.USE_2C_LAYOUT_ON_LARGE_SCREEN");
            dualScreenPref.defaultValue = true;
            dualScreenPref.titleRes = R.string.pref_large_screen_two_column_layout;
            dualScreenPref.summaryRes = R.string.pref_large_screen_two_column_layout_summary;
            dualScreenPref.validator = new FeatureClickListener(this, 1);
            screenBuilder2.addPreference(dualScreenPref);
        } else {
            SwitchPreference landscapePref = new SwitchPreference("dralalio.launcher.key.ALWAYS_ALLOW_LANDSCAPE_MODE");
            landscapePref.defaultValue = false;
            landscapePref.titleRes = R.string.pref_allow_home_screen_rotation;
            landscapePref.summaryRes = R.string.pref_allow_home_screen_rotation_summary;
            screenBuilder2.addPreference(landscapePref);
        }

        SwitchPreference hapticFeedbackPref = new SwitchPreference("dralalio.launcher.key.ALLOW_HAPTIC_FEEDBACK");
        hapticFeedbackPref.defaultValue = true;
        hapticFeedbackPref.titleRes = R.string.pref_allow_haptic_feedback;
        // Two summaries are set. The resource names indicate that summaryRes holds the off text
        // and summaryResId the on text.
        hapticFeedbackPref.summaryRes = R.string.pref_allow_haptic_feedback_summary_off;
        hapticFeedbackPref.summaryResId = R.string.pref_allow_haptic_feedback_summary_on;
        // The handler receives the activity as well as this screen.
        hapticFeedbackPref.validator = new ToggleHandler(this, activity);
        screenBuilder2.addPreference(hapticFeedbackPref);

        ActionPreference integrationsPref = new ActionPreference("KEY_SCREEN_APP_INTEGRATIONS");
        integrationsPref.titleRes = R.string.pref_app_integrations;
        integrationsPref.summaryRes = R.string.pref_app_integrations_summary;
        integrationsPref.onClickListener = new FeatureClickListener(this, 6);
        screenBuilder2.addPreference(integrationsPref);

        // && binds tighter than ||, so a remote value exactly equal to TRUE shows the entry
        // regardless of the flags. Otherwise gesture navigation must be supported and not
        // disabled. For example, a null remote value with supported true and disabled true hides
        // it.
        if (Intrinsics.areEqual(remoteConfig.getValue("force_show_gesture_navigation_explainer"), Boolean.TRUE) || PermissionFlags.gestureNavSupported &&
                !PermissionFlags.gestureNavDisabled) {
            ActionPreference gestureNavPref = new ActionPreference("KEY_GESTURE_NAVIGATION");
            gestureNavPref.titleRes = R.string.dialog_gesture_navigation_title;
            gestureNavPref.onClickListener = new FeatureClickListener(this, 7);
            screenBuilder2.addPreference(gestureNavPref);
        }

        // The finished screen is added to the parent builder and also returned to the caller.
        PreferenceScreen preferenceScreen = screenBuilder2.build();
        screenBuilder.addPreference(preferenceScreen);
        return preferenceScreen;
    }

    @Override
    public String getKey() {
        // A fixed string that is separate from the KEY_SCREEN_FEATURE value passed to the
        // superclass constructor.
        return "pref_screen_features";
    }

    @Override
    public void syncNotificationDots() {
        SwitchPreference pref = notificationDotsPref;
        if (pref != null) {
            // Reads from the NotificationDotsController preferences with false as the fallback,
            // the same source the notification dots case below uses.
            boolean isDotsOn = ((NotificationDotsController) this.settingsStore).preferences.getBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", false);
            // The switch is only set, and dependents only notified, when the stored value actually
            // differs from what is shown.
            if (pref.checked != isDotsOn) {
                pref.setChecked(isDotsOn);
                pref.notifyDependencyChanged();
            }
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
        boolean z;
        SwitchPreference pref;
        // A null key is ignored.
        if (key != null) {
            // Dispatch is by hashCode first, then confirmed with equals. A different key that
            // happens to share a hash fails the equals check and returns without changes.
            switch (key.hashCode()) {
                case -1060200917:
                    if (key.equals("dralalio.launcher.key.HOME_SEARCH")) {
                        SwitchPreference pref2 = this.homeSearchPref;
                        if (pref2 != null) {
                            // Reads from the sharedPreferences member rather than the sp argument,
                            // with false as the fallback. Unlike the other cases, this one does
                            // not call notifyDependencyChanged after setChecked.
                            z = sharedPreferences.getBoolean(key, false);
                            if (pref2.checked != z) {
                                pref2.setChecked(z);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                case 487142913:
                    if (key.equals("dralalio.launcher.key.NOTIFICATION_DOTS")) {
                        pref = this.notificationDotsPref;
                        if (pref == null) {
                            return;
                        }

                        // Reads the same source and fallback as syncNotificationDots, so both
                        // paths agree on the shown state.
                        z = ((NotificationDotsController) settingsStore).preferences.getBoolean(key, false);
                        if (pref.checked == z) {
                            return;
                        }

                        pref.setChecked(z);
                        pref.notifyDependencyChanged();
                        return;
                    }
                    return;
                case 1765507764:
                    if (key.equals("dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED")) {
                        pref = this.lockScreenPref;
                        if (pref == null) {
                            return;
                        }
                        // The checked state comes from the handler's isLockScreenActionEnabled,
                        // not from reading the changed key directly.
                        z = ((LockScreenActionHandler) lockScreenState).isLockScreenActionEnabled();
                        if (pref.checked == z) {
                            return;
                        }

                        pref.setChecked(z);
                        pref.notifyDependencyChanged();
                        return;
                    }
                    return;
                case 1944564925:
                    if (key.equals("dralalio.launcher.key.ENABLE_MORNING_MODE")) {
                        pref = this.morningModePref;
                        if (pref == null) {
                            return;
                        }
                        // Reads from the sharedPreferences member with a false fallback, which
                        // matches the morning mode switch's defaultValue.
                        z = sharedPreferences.getBoolean(key, false);
                        if (pref.checked == z) {
                            return;
                        }
                        pref.setChecked(z);
                        pref.notifyDependencyChanged();
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
