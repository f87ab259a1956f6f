/*
 * Implements several settings callbacks in one function object, where the kind fixed at
 * construction picks the behaviour. invoke casts its argument by kind and hands it to one of four
 * helpers: kinds 0 and 2 build preference screens, 3 and 4 fill dialogs, 5 to 7 handle view
 * clicks, and 1 or any other value takes a boolean. Each helper switches on kind again, so a
 * helper's default branch serves whichever remaining kind invoke routes to it. Instances create
 * further instances, as when the categorization screen's toggle uses kind 1 and kind 1 posts a
 * kind-3 dialog.
 */
package app.launcher;

import kotlin.Unit;
import android.content.Context;
import android.view.View;

import dralalio.launcher.R;

public final class SettingsActions extends LambdaBase implements SuspendFunction1 {
    public final int kind;
    public final AssistantSettingsHost host;
    
    public SettingsActions(AssistantSettingsHost assistantSettingsHost, int i) {
        super(1);
        this.kind = i;
        this.host = assistantSettingsHost;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit2 = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                populateScreen((PreferenceScreenBuilder) obj);
                return unit2;
            case 1:
                this.setAnalyticsEnabled(((Boolean) obj).booleanValue());
                return unit2;
            case 2:
                this.populateScreen((PreferenceScreenBuilder) obj);
                return unit2;
            case 3:
                this.showDialog((AppContext) obj);
                return unit2;
            case 4:
                this.showDialog((AppContext) obj);
                return unit2;
            case 5:
                this.onViewClick((View) obj);
                return unit2;
            case 6:
                this.onViewClick((View) obj);
                return unit2;
            case 7:
                this.onViewClick((View) obj);
                return unit2;
            // Kind 1 and any kind above 7 arrive here; in setAnalyticsEnabled, kinds other than 1
            // write the advanced usage preference.
            default:
                this.setAnalyticsEnabled(((Boolean) obj).booleanValue());
                return unit2;
        }
    }

    public final void onViewClick(View view) {
        switch (this.kind) {
            case 5:
                UsageAnalyticsController usageSettings = this.host.usage;
                PreferenceUtils.putBoolean(usageSettings.preferences, "dralalio.launcher.key.ADVANCED_USAGE_ANALYTICS_ENABLED", true);
                ((OnboardingController2) this.host.onboarding).enableFlag(2048L);
                return;
            case 6:
                DialogUtils.logEvent(this.host.analyticsManager, "wellbeing_analytics_opt_in_dismissed");
                ((OnboardingController2) this.host.onboarding).enableFlag(2048L);
                return;
            // Kind 7 logs the request, then posts the follow-up work to the usage stats host
            // rather than running it inline.
            default:
                UsageAnalyticsController usage = this.host.usage;
                DialogUtils.logEvent(usage.analytics, "usage_reports_requested");
                DialogUtils.post(usage.usageStats, new ThemeColorLambda(22, usage));
                return;
        }
    }

    public final void setAnalyticsEnabled(boolean enabled) {
        switch (this.kind) {
            case 1:
                // Enabling applies the feature flag at once, while disabling is deferred: a kind-3
                // instance is posted to the dialog host, and its showDialog builds the
                // confirmation whose button carries ConfirmActionLambda.
                if (enabled) {
                    FeatureFlags2 featureFlags = this.host.featureFlags;
                    featureFlags.setEnabled(true);
                    return;
                } else {
                    AssistantSettingsHost assistantSettingsHost = this.host;
                    DialogUtils.post(assistantSettingsHost.dialogHost, new SettingsActions(assistantSettingsHost, 3));
                    return;
                }
            // Reached for kinds other than 1, so the boolean becomes the advanced usage setting
            // exactly as given, true or false.
            default:
                UsageAnalyticsController usage = this.host.usage;
                PreferenceUtils.putBoolean(usage.preferences, "dralalio.launcher.key.ADVANCED_USAGE_ANALYTICS_ENABLED", enabled);
                return;
        }
    }

    public final void showDialog(AppContext appContext) {
        switch (this.kind) {
            case 3:
                appContext.setTitle(appContext.getString(R.string.are_you_sure));
                AppContext.message(appContext, appContext.context.getString(R.string.app_categorization_disable_warning), false, false, 6);
                // The same tag is given to the categorization detail screen in populateScreen.
                appContext.screenTag = "APP_CATEGORIZATION";
                String understandLabel = appContext.getString(R.string.button_i_understand);
                ConfirmActionLambda confirmAction = new ConfirmActionLambda(this.host, null, 0);
                AppContext.positiveButton(appContext, understandLabel, null, false, false, false, confirmAction, 30);
                appContext.setIcon(null);
                return;
            // Kind 4: the toggle starts from the stored analytics preference read when the dialog
            // is built, and changes go to AnalyticsToggleLambda.
            default:
                appContext.setTitle(appContext.getString(R.string.share_error_and_usage_reports));
                appContext.setMessageWithLink(appContext.getString(R.string.share_error_and_usage_reports_summary), "https://help.app.example/article/109-privacy-policy-summary");
                boolean analyticsEnabled = ((AnalyticsManager) this.host.analyticsManager).readAnalyticsPreference();
                appContext.addToggle(analyticsEnabled, null, new AnalyticsToggleLambda(this.host, null));
                return;
        }
    }

    public final void populateScreen(PreferenceScreenBuilder screen) {
        switch (this.kind) {
            case 0:
                screen.setTitle(screen.getText(R.string.analytics));
                CharSequence analyticsTitle = screen.getText(R.string.share_error_and_usage_reports);
                // Each switch's initial state is read from current storage as the screen is built,
                // and each gets its own PreferenceToggleLambda index, 0 to 2, bound to the same
                // host.
                boolean analyticsEnabled = ((AnalyticsManager) this.host.analyticsManager).readAnalyticsPreference();
                DialogUtils.addSwitchPreference(screen, "dralalio.launcher.key.ANALYTICS", analyticsTitle, null, screen.getDrawable(R.drawable.ic_ip_act_tracking), new PreferenceToggleLambda(this.host, 0), analyticsEnabled, false, 68);
                boolean advancedUsageEnabled = this.host.usage.isAdvancedUsageEnabled();
                DialogUtils.addSwitchPreference(screen, "dralalio.launcher.key.ADVANCED_USAGE_ANALYTICS_ENABLED", screen.getText(R.string.digital_wellbeing_initiative), null, screen.getDrawable(R.drawable.ic_ip_act_lotus), new PreferenceToggleLambda(this.host, 1), advancedUsageEnabled, false, 68);
                CharSequence categorizationTitle = screen.getText(R.string.app_categorization_title);
                boolean categorizationEnabled = this.host.featureFlags.isEnabled();
                DialogUtils.addSwitchPreference(screen, "dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION", categorizationTitle, null, screen.getDrawable(R.drawable.ic_ip_act_category), new PreferenceToggleLambda(this.host, 2), categorizationEnabled, false, 68);
                return;
            // Kind 2: a detail screen of info items numbered 0 to 3, with a section header
            // inserted between items 1 and 2, followed by a learn-more link, a divider and the
            // main toggle.
            default:
                screen.setTitle(screen.getText(R.string.app_categorization_title));
                screen.isDetailScreen = true;
                screen.screenTag = "APP_CATEGORIZATION";
                Integer integer2 = 0;
                Context context = screen.context;
                DialogUtils.addInfoItem(screen, integer2, context.getString(R.string.app_categorization_notice_data), context.getString(R.string.app_categorization_notice_data_description), screen.getDrawable(R.drawable.ic_ip_act_globe), null, false, false, 80);
                Integer integer3 = 1;
                DialogUtils.addInfoItem(screen, integer3, context.getString(R.string.app_categorization_notice_privacy), context.getString(R.string.app_categorization_notice_privacy_description), screen.getDrawable(R.drawable.ic_ip_act_shield), null, false, false, 80);
                CharSequence featureTitle = screen.getText(R.string.app_categorization_title);
                Integer integer4 = 2;
                String string = context.getString(R.string.features_using, featureTitle);
                screen.addSectionHeader(string);
                DialogUtils.addInfoItem(screen, integer4, context.getString(R.string.icon_assistant), context.getString(R.string.app_categorization_usage_icon_assistant_description), screen.getDrawable(R.drawable.ic_ip_act_pen_tool), null, false, false, 80);
                DialogUtils.addInfoItem(screen, 3, context.getString(R.string.anycons), context.getString(R.string.app_categorization_usage_anycons_description), screen.getDrawable(R.drawable.ic_anycon), null, false, false, 80);
                screen.addLinkButton(screen.getText(R.string.button_learn_more), new LearnMoreLambda(screen, 0));
                screen.addDivider();
                FeatureFlags2 featureFlags = this.host.featureFlags;
                // The Integer 1 is unboxed into the constructor, so flipping the main toggle runs
                // setAnalyticsEnabled as kind 1: on enables the feature flag at once, off opens
                // the kind-3 confirmation dialog.
                screen.addMainToggle(featureFlags.isEnabled(), null, new SettingsActions(this.host, integer3));
                return;
        }
    }
}
