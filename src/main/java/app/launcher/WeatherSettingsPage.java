/*
 * Acts as a two-argument callback whose branch is chosen by classId. Case 0 takes a collection
 * holding exactly one boolean and stores it in the metric-units preference when it differs from
 * the captured flag. Any other id binds a settings view: it fills the clock and date from the
 * manager's ClockDisplay, hides the weather icon and temperature, and launches a BannerRotator
 * coroutine in the holder's scope over temperature samples. It then either fills the location and
 * units rows with click listeners or hides both rows. Each branch returns Unit.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateFormat;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;

public final class WeatherSettingsPage extends Lambda implements Function2 {

    /**
     * Captured flag. In case 0 it is compared with the incoming value; during binding it decides
     * whether the location and units rows are shown.
     */
    public final boolean useMetric;
    public final WeatherLocationManager settingsHolder;
    /**
     * Selects the branch in invoke: 0 handles a preference update, and any other value binds the
     * view.
     */
    public final int classId;

    public WeatherSettingsPage(boolean useMetric, WeatherLocationManager settingsHolder, int classId) {
        // Arity 2 matches the two arguments that invoke receives.
        super(2);
        this.classId = classId;
        this.useMetric = useMetric;
        this.settingsHolder = settingsHolder;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        boolean hasSingleValue;
        Unit unit = Unit.INSTANCE;
        WeatherLocationManager weatherLocationManager = this.settingsHolder;
        boolean useMetric = this.useMetric;
        int classId = this.classId;
        switch (classId) {
            case 0:
                Collection collection = (Collection) second;
                // Exactly one element is required. An empty or multi-element collection throws
                // IllegalArgumentException before any preference is touched.
                if (collection.size() != 1) {
                    hasSingleValue = false;
                } else {
                    hasSingleValue = true;
                }
                if (!hasSingleValue) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                // The single element must be a Boolean; any other type fails the cast with
                // ClassCastException.
                boolean booleanValue = ((Boolean) kotlin.collections.CollectionsKt.first((Iterable) collection)).booleanValue();
                // Writes only on a change. For example, captured true with incoming false stores
                // false, while true with true writes nothing.
                if (useMetric != booleanValue) {
                    PreferenceUtils.putBoolean(weatherLocationManager.preferences,
                            "dralalio.launcher.key.USE_METRIC_UNITS", booleanValue);
                }
                return unit;
            default:
                // In this branch, first is the dialog holder whose scope runs the banner
                // coroutine, and second is the settings view being bound.
                DialogHolder rendererSet = (DialogHolder) first;
                View view = (View) second;
                View locationButton = view.findViewById(R.id.location_button);
                View metricButton = view.findViewById(R.id.use_metric_button);
                ViewGroup atAGlanceView = (ViewGroup) view.findViewById(R.id.at_a_glance_view);
                ImageView weatherIcon = (ImageView) atAGlanceView.findViewById(R.id.weather_icon);
                TextView temperatureText = (TextView) atAGlanceView.findViewById(R.id.weather_temperature);
                TextView clockText = (TextView) view.findViewById(R.id.clock);
                // Shows the formatter's current text in the clock typeface taken from the font
                // manager's font set.
                clockText.setText(((ClockDisplay) weatherLocationManager.formatter).currentText);
                clockText.setTypeface(((FontManager) weatherLocationManager.updater).getFontSet().clock.typeface);
                TextView dateText = (TextView) view.findViewById(R.id.date);
                ClockDisplay clockDisplay = (ClockDisplay) weatherLocationManager.formatter;
                Calendar calendar = clockDisplay.calendar;
                String coordinates = null;
                if (calendar == null) {
                    calendar = null;
                }
                String datePattern = clockDisplay.datePattern;
                if (datePattern == null) {
                    datePattern = null;
                }
                // Formats the display's stored calendar with its stored date pattern.
                dateText.setText((CharSequence) DateFormat.format(datePattern, calendar));
                IntRange conditionMapperHelper = WeatherConditionMapper.thunderstormRange;
                Context context = atAGlanceView.getContext();
                // The WeatherOnBackground style is applied to the context that is handed to the
                // banner coroutine.
                ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, R.style.WeatherOnBackground);
                ArrayList samples = weatherLocationManager.createTemperatureSamples();
                // 4 is View.INVISIBLE, so the icon and temperature keep their layout space but are
                // hidden here. Both views are passed to the launched BannerRotator.
                weatherIcon.setVisibility(4);
                temperatureText.setVisibility(4);
                // The coroutine runs in the holder's scope and receives the samples, the
                // container, both views and the themed context.
                kotlinx.coroutines.CoroutineScope scope = rendererSet.scope;
                CoroutineBuilders.launch(scope, null,
                        new BannerRotator(samples, atAGlanceView, weatherIcon, temperatureText, contextThemeWrapper, null), 3);
                if (useMetric) {
                    // The row is looked up again by the same id inside the button view that was
                    // already found.
                    View locationRow = locationButton.findViewById(R.id.location_button);
                    ImageView locationIcon = (ImageView) locationRow.findViewById(R.id.icon_image_view);
                    TextView locationHeader = (TextView) locationRow.findViewById(R.id.header_text_view);
                    TextView locationContent = (TextView) locationRow.findViewById(R.id.content_text_view);
                    Object lock = ResourceSync.LOCK;
                    locationIcon.setImageDrawable(locationRow.getContext().getDrawable(R.drawable.ic_ip_act_location));
                    locationHeader.setText(locationRow.getContext().getText(R.string.pref_weather_location));
                    SharedPreferences sharedPrefs = weatherLocationManager.preferences;
                    // A stored location name takes precedence over any saved coordinates.
                    String string = sharedPrefs.getString("dralalio.launcher.key.WEATHER_LOCATION_NAME", null);
                    SettingsSource updateTrackDetails = weatherLocationManager.settings;
                    Context appContext = weatherLocationManager.context;
                    // Without a stored name, the text falls back to coordinates formatted from the
                    // cached location. If there is no location, it falls back to the "none"
                    // summary string.
                    if (string == null) {
                        CachedLocation location = ((WeatherPrefs) updateTrackDetails).getLocation();
                        if (location != null) {
                            coordinates = new CustomAddress(location, null).formatCoordinates();
                        }
                        if (coordinates == null) {
                            string = appContext.getString(R.string.pref_weather_location_summary_none);
                        } else {
                            boolean isDynamic = sharedPrefs.getBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", false);
                            string = coordinates;
                            // For a dynamic location, the text becomes the automatic label joined
                            // with the coordinates by the concatenation_dot format.
                            if (isDynamic) {
                                string = appContext.getString(R.string.concatenation_dot, appContext.getText(R.string.weather_location_automatic), coordinates);
                            }
                        }
                    } else {
                        boolean isDynamic = sharedPrefs.getBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", false);
                        // The same automatic prefix is applied to a stored name when the location
                        // is dynamic.
                        if (isDynamic) {
                            string = appContext.getString(R.string.concatenation_dot, appContext.getText(R.string.weather_location_automatic), string);
                        }
                    }
                    locationContent.setText((CharSequence) string);
                    // Listener id 0 goes with the location row; the units row uses id 1.
                    locationRow.setOnClickListener(new WeatherClickListener(weatherLocationManager, 0));
                    View unitsRow = metricButton.findViewById(R.id.use_metric_button);
                    ImageView unitsIcon = (ImageView) unitsRow.findViewById(R.id.icon_image_view);
                    TextView unitsHeader = (TextView) unitsRow.findViewById(R.id.header_text_view);
                    TextView unitsContent = (TextView) unitsRow.findViewById(R.id.content_text_view);
                    unitsIcon.setImageDrawable(unitsRow.getContext().getDrawable(R.drawable.ic_ip_act_ruler));
                    unitsHeader.setText(unitsRow.getContext().getText(R.string.pref_weather_units));
                    // Metric or imperial is chosen from the WeatherPrefs setting, not from the
                    // captured flag.
                    unitsContent.setText(unitsRow.getContext().getText(((WeatherPrefs) updateTrackDetails).usesMetricUnits() ? R.string.weather_unit_metric : R.string.weather_unit_imperial));
                    unitsRow.setOnClickListener(new WeatherClickListener(weatherLocationManager, 1));
                    return unit;
                }
                // 8 is View.GONE, so both rows are removed from the layout when the flag is false.
                locationButton.setVisibility(8);
                metricButton.setVisibility(8);
                return unit;
        }
    }
}
