/*
 * Fills in one of two weather dialogs and returns Unit, with the dialog chosen by kind. Kind 0
 * sets up a DialogBuilder that offers automatic (DEVICE) or fixed (MANUAL) location. Any other
 * kind sets up an AppContext with the forecast hint, a help link, an attribution line, an enable
 * switch and the weather content layout. Both branches read their state from the
 * WeatherLocationManager's settings, cast to WeatherPrefs.
 */
package app.launcher;

import kotlin.Unit;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import dralalio.launcher.R;

public final class PostRunnable extends LambdaBase implements SuspendFunction1 {
    /**
     * Selects the branch in invoke: 0 builds the location choice dialog, and any other value
     * builds the weather settings dialog.
     */
    public final int kind;
    public final WeatherLocationManager weatherLocationManager;

    public PostRunnable(WeatherLocationManager weatherLocationManager, int i) {
        super(1);
        this.kind = i;
        this.weatherLocationManager = weatherLocationManager;
    }

    @Override // app.launcher.SuspendFunction1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        WeatherLocationManager weatherLocationManager = this.weatherLocationManager;
        boolean z = true;
        switch (i) {
            case 0:
                // Here the argument must be a DialogBuilder. Any other type fails the cast with
                // ClassCastException.
                DialogBuilder choiceDialog = (DialogBuilder) obj;
                choiceDialog.setTitle(choiceDialog.getString(R.string.dialog_weather_location_title));
                choiceDialog.tag = "WEATHER_LOCATION";
                choiceDialog.setMessage(choiceDialog.getString(R.string.weather_location_notice), false);
                LocationMode permissionResult = LocationMode.DEVICE;
                String automaticTitle = choiceDialog.getString(R.string.weather_location_automatic);
                String automaticSummary = choiceDialog.getString(R.string.weather_location_automatic_summary);
                // The trailing number is passed unchanged to DialogUtils.addOption. It differs
                // from the 252 in the fixed-location option, where the summary is null.
                DialogUtils.addOption(choiceDialog, permissionResult, automaticTitle, automaticSummary, null, null, false, false, null, 248);
                LocationMode permissionResult2 = LocationMode.MANUAL;
                DialogUtils.addOption(choiceDialog, permissionResult2, choiceDialog.getString(R.string.weather_location_fixed), null, null, null, false, false, null, 252);
                // z stays true only when a location is already stored. With no stored location,
                // neither option is preselected.
                if (((WeatherPrefs) weatherLocationManager.settings).getLocation() == null) {
                    z = false;
                }
                if (z) {
                    // Preselects DEVICE when the stored dynamic flag is true, and MANUAL when it
                    // is false or absent. For example, a saved city with the flag false selects
                    // the fixed option.
                    choiceDialog.setSelected(((WeatherPrefs) weatherLocationManager.settings).prefs.getBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", false) ? permissionResult : permissionResult2);
                }
                return unit;
            default:
                // Any kind other than 0 lands here, so the argument must be an AppContext.
                AppContext dialog = (AppContext) obj;
                dialog.setTitle(dialog.getString(R.string.pref_weather));
                dialog.fullyExpandOnOpen = true;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                Context context = dialog.context;
                // Builds the message in order: hint, space, help link, paragraph break, then the
                // attribution line.
                spannableStringBuilder.append((CharSequence) context.getString(R.string.weather_forecast_hint)).append(' ');
                DialogUtils.appendHelpLink(context, spannableStringBuilder, "https://help.app.example/article/105-weather-widget");
                CalendarLauncher.appendParagraphBreak(spannableStringBuilder);
                // StyleSpan(2) is Typeface.ITALIC, so only the attribution text is italic. Flag 0
                // is passed as the span flags.
                spannableStringBuilder.append((CharSequence) context.getString(R.string.powered_by_company, context.getString(R.string.open_weather)), new StyleSpan(2), 0);
                DialogUtils.setMessage(dialog, spannableStringBuilder, true, false, 4);
                // Reads the enabled state once, and both the switch and the content page receive
                // this same value.
                boolean isWeatherEnabled = ((WeatherPrefs) weatherLocationManager.settings).isWeatherEnabled();
                // The switch receives the manager's location source and event sink, plus a
                // TrimCacheCoroutine and a SesameKeepDisabledAction built around the manager.
                DialogUtils.addEnableSwitch(dialog, weatherLocationManager.locationSource, weatherLocationManager.eventSink, isWeatherEnabled, false, new TrimCacheCoroutine(weatherLocationManager, null), new SesameKeepDisabledAction(6, weatherLocationManager, false), 8);
                dialog.setContent(R.layout.weather_dialog_content, new WeatherSettingsPage(isWeatherEnabled, weatherLocationManager, 1));
                return unit;
        }
    }
}
