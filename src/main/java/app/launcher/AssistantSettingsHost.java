package app.launcher;

import android.content.SharedPreferences;

/**
 * The privacy and analytics settings as the settings screens, deep links and morning mode reach them (the
 * container binds one, DependencyFactory2 case 7): the crash and usage analytics consent, the digital
 * wellbeing initiative (advanced usage analytics), the app-categorization consent, and the dialog
 * manager their dialogs are shown through. Callers name a few of its parts twice: dialogHost is
 * dialogManager, usage is analytics.
 */
public final class AssistantSettingsHost {
    public final DialogHost dialogHost;
    public final DialogHost dialogManager;
    /** The app's analytics sink; AnalyticsManager stands behind it (its analytics switch). */
    public final AnalyticsTracker analyticsManager;
    /** The digital wellbeing initiative's usage reports. */
    public final UsageAnalyticsController usage;
    public final UsageAnalyticsController analytics;
    public final ContentProvider contentProvider;
    /** The one-time prompts' flags (OnboardingController2). */
    public final CoroutineDispatcherHolder onboarding;
    /** The app-categorization consent. */
    public final FeatureFlags2 featureFlags;
    public final SharedPreferences prefs;
    /** The icon-pack settings (SettingsCallback). */
    public final ApiService settingsCallback;
    /** The icon-pack controller the container hands in (an IconPackController); nothing here reads it. */
    public final Object iconPackController;

    public AssistantSettingsHost(DialogHost dialogHost, AnalyticsTracker analyticsManager,
                                 UsageAnalyticsController usage, ContentProvider contentProvider,
                                 CoroutineDispatcherHolder onboarding, FeatureFlags2 featureFlags,
                                 SharedPreferences prefs, ApiService settingsCallback,
                                 Object iconPackController) {
        this.dialogHost = dialogHost;
        this.dialogManager = dialogHost;
        this.analyticsManager = analyticsManager;
        this.usage = usage;
        this.analytics = usage;
        this.contentProvider = contentProvider;
        this.onboarding = onboarding;
        this.featureFlags = featureFlags;
        this.prefs = prefs;
        this.settingsCallback = settingsCallback;
        this.iconPackController = iconPackController;
    }

    /**
     * Shows the digital wellbeing initiative's dialog (join, or the data it collects), which a feature
     * built on its usage reports (morning mode) asks the user to join first.
     */
    public final void showJoinFirstDialog() {
        this.dialogHost.show(new ClockStyleAction(0, 0, this));
    }
}
