/*
 * Reads and writes weather settings under fixed string keys. A location is stored as name,
 * latitude, longitude, save timestamp and a dynamic flag. A value of -1 in either coordinate means
 * no location. Weather counts as enabled only when both the stored switch and the repository's
 * flag are on.
 */
package app.launcher;

import kotlin.Unit;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;

import java.util.Locale;

/**
 * Stores weather settings and the user's weather location in shared preferences.
 */
public final class WeatherPrefs implements WeatherCallback, SettingsSource {
    public final SharedPreferences prefs;
    public final ActionRepository widgetRepository;
    public final Context context;

    /**
     * Registers this object on the state holder's bus after all fields are assigned.
     */
    public WeatherPrefs(Context context,
                       SharedPreferences prefs,
                       StateHolder stateHolder,
                       ActionRepository widgetRepository) {
        this.context = context;
        this.prefs = prefs;
        this.widgetRepository = widgetRepository;

        ((SystemStateStore) stateHolder).bus.register(this);
    }

    @Override
    public final Object clearWeatherLanguage(Continuation2 continuation) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.remove("dralalio.launcher.key.WEATHER_LANGUAGE");
        editor.apply();
        return Unit.INSTANCE;
    }

    public final boolean usesMetricUnits() {
        // Metric is the default everywhere except the US, Liberia and Myanmar
        boolean metricByDefault = !ArrayUtils2.contains(new String[]{"US", "LR", "MM"}, Locale.getDefault().getCountry());
        // Example: with nothing stored, country "US" gives false and "DE" gives true; a stored
        // value always overrides this default.
        return prefs.getBoolean("dralalio.launcher.key.USE_METRIC_UNITS", metricByDefault);
    }
 
    /**
     * Writes the -1 sentinels so getLocation returns null afterwards, and also resets the dynamic
     * flag and stamps the current time.
     */
    public final void clearLocation() {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("dralalio.launcher.key.WEATHER_LOCATION_NAME", null);
        editor.putFloat("dralalio.launcher.key.WEATHER_LOCATION_LAT", -1.0f);
        editor.putFloat("dralalio.launcher.key.WEATHER_LOCATION_LONG", -1.0f);
        editor.putLong("dralalio.launcher.key.WEATHER_LOCATION_TIMESTAMP", System.currentTimeMillis());
        editor.putBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", false);
        editor.apply();
    }

    /**
     * The name stays null when the location has no address, which clears any stored name; apply
     * writes the changes asynchronously.
     */
    public final void saveLocation(CustomAddress location, boolean isDynamic) {
        String name = null;
        if (location.address != null) {
            Address address = location.address;
            name = FlagConfig.formatAddress(address);
        }
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("dralalio.launcher.key.WEATHER_LOCATION_NAME", name);
        editor.putFloat("dralalio.launcher.key.WEATHER_LOCATION_LAT", location.coordinates.latitude);
        editor.putFloat("dralalio.launcher.key.WEATHER_LOCATION_LONG", location.coordinates.longitude);
        editor.putLong("dralalio.launcher.key.WEATHER_LOCATION_TIMESTAMP", System.currentTimeMillis());
        editor.putBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", isDynamic);
        editor.apply();
    }

    public final boolean isWeatherEnabled() {
        // Short-circuits, so the repository flag is read only when the stored switch is true.
        return this.prefs.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false)
                && ((FeatureFlags) this.widgetRepository).isEnabled();
    }

    public final CachedLocation getLocation() {
        float lat = this.prefs.getFloat("dralalio.launcher.key.WEATHER_LOCATION_LAT", -1.0f);
        float lon = this.prefs.getFloat("dralalio.launcher.key.WEATHER_LOCATION_LONG", -1.0f);
        // Example: latitude 48.1 with the default longitude -1 gives null, because both
        // coordinates must be stored.
        return (lat == -1.0f || lon == -1.0f) ? null : new CachedLocation(lat, lon);
    }

    public final boolean isLocationDynamic() {
        return this.prefs.getBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", false);
    }

    /** The language the user picked for the weather, else the device's language. */
    public final String getWeatherLanguage() {
        String language = this.prefs.getString("dralalio.launcher.key.WEATHER_LANGUAGE", null);
        return language != null ? language : Locale.getDefault().getLanguage();
    }

    public final long getLocationTimestamp() {
        // Returns 0 when no location has ever been saved or cleared.
        return this.prefs.getLong("dralalio.launcher.key.WEATHER_LOCATION_TIMESTAMP", 0L);
    }
}
