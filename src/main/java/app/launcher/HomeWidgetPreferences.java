/*
 * Builds one of two screens from a single lambda object, and the constructor chosen fixes which
 * one. Variant 0 fills a PreferenceBuilder with the home widget rows: weather, calendar, widgets,
 * moving the widget, clock, clock style, media player and battery. When no hint is shown it adds
 * favorites, settings and possibly a purchase row. Any other variant configures an AppContext as
 * the battery preview dialog. Both paths read BatteryHost's prefs, billing flags, widget state and
 * features, and both return Unit.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import app.launcher.DialogContentBuilder.IconRef;
import kotlin.Unit;
import dralalio.launcher.R;

public final class HomeWidgetPreferences extends LambdaBase implements SuspendFunction1 {
    public final int variant;
    public final BatteryHost settings;
    public final boolean showHomeHint;

    /**
     * The host-first argument order selects variant 1, the battery preview dialog.
     */
    public HomeWidgetPreferences(BatteryHost batteryHost, boolean showHomeHint) {
        super(1);
        this.variant = 1;
        this.settings = batteryHost;
        this.showHomeHint = showHomeHint;
    }

    /**
     * The boolean-first argument order selects variant 0, the preference list.
     */
    public HomeWidgetPreferences(boolean showHomeHint, BatteryHost batteryHost) {
        super(1);
        this.variant = 0;
        this.showHomeHint = showHomeHint;
        this.settings = batteryHost;
    }

    // Variant 0 builds the home widget preference list, the other variant the battery preview dialog.
    @Override
    public final Object invoke(Object obj) {
        PreferenceBuilder preferenceBuilder;
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        BatteryHost batteryHost = this.settings;
        switch (i) {
            case 0:
                preferenceBuilder = (PreferenceBuilder) obj;
                // Forces the builder open so the rows below are visible.
                preferenceBuilder.collapsed = false;
                preferenceBuilder.addCategory(preferenceBuilder.getText(R.string.pref_category_home_widget));
                boolean showHint = this.showHomeHint;
                // The hint row appears only when showHomeHint is set. The same flag later decides
                // whether the favorites, settings and purchase rows are added.
                if (showHint) {
                    preferenceBuilder.addHint(preferenceBuilder.getText(R.string.pref_category_home_widget_hint), false);
                }
                // Weather shows as on only when the stored WEATHER_ENABLED flag (default false)
                // and the billing feature are both true. With the flag stored true but billing
                // disabled, the row shows as off.
                preferenceBuilder.addRow("KEY_WEATHER", preferenceBuilder.getText(R.string.pref_weather), DrawableUtils.buildSummary(preferenceBuilder.context, R.string.concatenation_comma, R.string.weather_location, R.string.pref_weather_units, null, null, 24), PreferenceBuilder.icon(R.drawable.ic_ip_act_sun), new ActionLambda2(batteryHost, 1), batteryHost.prefs.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false) && ((FeatureFlags) batteryHost.billing).isEnabled(), true);
                CharSequence text = preferenceBuilder.getText(R.string.pref_home_widget_calendar);
                Context context = preferenceBuilder.context;
                AnalyticsLogger.addItem(preferenceBuilder, "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", text, context.getString(R.string.concatenation_comma, context.getString(R.string.pref_calendar_home_events), context.getString(R.string.pref_show_date)), PreferenceBuilder.icon(R.drawable.ic_ip_act_calendar), new ClockWidgetAction(batteryHost, 2), false, false, 96);
                // Both widget rows get a ToggleHandler2 carrying showHint. The index 0 or 1 tells
                // it which action to run.
                AnalyticsLogger.addItem(preferenceBuilder, "KEY_WIDGETS", preferenceBuilder.getText(R.string.pref_custom_widget_add), null, PreferenceBuilder.icon(R.drawable.ic_ip_act_widget), new ToggleHandler2(batteryHost, showHint, 0), false, false, 100);
                AnalyticsLogger.addItem(preferenceBuilder, "KEY_MOVE_HOME_WIDGET", preferenceBuilder.getText(R.string.pref_move_home_widget), null, PreferenceBuilder.icon(R.drawable.ic_ip_act_unfold_more), new ToggleHandler2(batteryHost, showHint, 1), false, false, 100);
                // If the widget state does not hide the clock, a live SHOW_CLOCK toggle is shown,
                // defaulting to true. Otherwise a plain row explains that the widget disabled it
                // and uses the shared ClockDisplay2.action.
                boolean z13 = !((WidgetState) batteryHost.widgetState).clockHidden;
                SharedPreferences sharedPreferences = batteryHost.prefs;
                if (z13) {
                    CharSequence text2 = preferenceBuilder.getText(R.string.pref_show_clock);
                    IconRef icon = PreferenceBuilder.icon(R.drawable.ic_ip_act_clock);
                    boolean z14 = sharedPreferences.getBoolean("dralalio.launcher.key.SHOW_CLOCK", true);
                    ActionLambda2 actionLambda2 = new ActionLambda2(batteryHost, 2);
                    AnalyticsLogger.addToggleItem(preferenceBuilder, "dralalio.launcher.key.SHOW_CLOCK", text2, null, icon, actionLambda2, z14, false, 68);
                } else {
                    CharSequence text3 = preferenceBuilder.getText(R.string.pref_show_clock);
                    AnalyticsLogger.addItem(preferenceBuilder, "dralalio.launcher.key.SHOW_CLOCK", text3, preferenceBuilder.getText(R.string.pref_show_clock_summary_disabled_by_widget), PreferenceBuilder.icon(R.drawable.ic_ip_act_clock), ClockDisplay2.action, false, false, 96);
                }
                AnalyticsLogger.addItem(preferenceBuilder, "CLOCK_STYLE", preferenceBuilder.getText(R.string.clock_style_dialog_title), null, PreferenceBuilder.icon(R.drawable.ic_deprecated_android_12), new ClockWidgetAction(batteryHost, 3), false, false, 100);
                boolean isListenerActive = ((NotificationDotsController) batteryHost.notifications).isListenerActive();
                // The media player toggle reads as on only if its preference (default true) is set
                // and the notification listener is active. With no active listener it shows as off
                // whatever is stored.
                AnalyticsLogger.addToggleItem(preferenceBuilder, "dralalio.launcher.key.SHOW_MEDIA_PLAYER", preferenceBuilder.getText(R.string.pref_media_player), preferenceBuilder.getText(R.string.pref_media_player_summary), null, new MediaPlayerAction(isListenerActive, batteryHost, preferenceBuilder), sharedPreferences.getBoolean("dralalio.launcher.key.SHOW_MEDIA_PLAYER", true) && isListenerActive, false, 72);
                CharSequence text4 = preferenceBuilder.getText(R.string.pref_show_battery);
                // Like weather, the battery toggle needs both its preference (default false) and
                // the billing feature to show as on.
                AnalyticsLogger.addToggleItem(preferenceBuilder, "dralalio.launcher.key.SHOW_BATTERY", text4, null, null, new ActionLambda2(batteryHost, 0), sharedPreferences.getBoolean("dralalio.launcher.key.SHOW_BATTERY", false) && ((FeatureFlags) batteryHost.billing).isEnabled(), true, 12);
                // These rows are added only when the home hint is not shown.
                if (!showHint) {
                    preferenceBuilder.addSeparator();
                    AnalyticsLogger.addItem(preferenceBuilder, "KEY_EDIT_FAVORITES", preferenceBuilder.getText(R.string.app_options_edit_favorites), null, PreferenceBuilder.icon(R.drawable.ic_ip_act_star), new ClockWidgetAction(batteryHost, 0), false, false, 100);
                    AnalyticsLogger.addItem(preferenceBuilder, "KEY_SETTINGS_BUTTON", preferenceBuilder.getText(R.string.pref_title), null, PreferenceBuilder.icon(R.drawable.ic_ip_act_settings), new ClockWidgetAction(batteryHost, 1), false, false, 100);
                    // The purchase row appears only while the billing feature is disabled. Its
                    // title and summary come from the button built for the BOTTOM_HSI position.
                    if (!((FeatureFlags) batteryHost.billing).isEnabled()) {
                        ResultStatus position = ResultStatus.BOTTOM_HSI;
                        PricingInfo buildPurchaseButton = ((PurchaseProPresenter) batteryHost.features).buildPurchaseButton(true, position);
                        AnalyticsLogger.addItem(preferenceBuilder, "KEY_NIAGARA_PRO", buildPurchaseButton.title, buildPurchaseButton.summary, PreferenceBuilder.icon(R.drawable.ic_ip_act_niagara_pro), new OnboardingController(20, buildPurchaseButton), false, false, 96);
                    }
                }
                return unit;
            default:
                // Reached for every variant other than 0. The argument is then expected to be an
                // AppContext, not a PreferenceBuilder.
                AppContext appContext = (AppContext) obj;
                appContext.setTitle(appContext.getText(R.string.pref_show_battery));
                appContext.cancelable = true;
                appContext.setLayout(R.layout.dialog_content_at_a_glance_preview, new ClockWidgetAction(batteryHost, 7));
                SesameKeepDisabledAction sesameKeepDisabledAction = new SesameKeepDisabledAction(batteryHost, null, 3);
                // The dialog body is filled from the host's billing and feature objects.
                // showHomeHint is passed through unchanged.
                AnalyticsLogger.populateDialog(appContext, batteryHost.billing, batteryHost.features, this.showHomeHint, false, null, sesameKeepDisabledAction, 24);
                return unit;
        }
    }
}
