package app.launcher;

/**
 * The weather settings as the bindings hand them out (WeatherPrefs): whether weather is on, the
 * saved location and the units to show.
 */
public interface SettingsSource {
    /** Whether the user turned the weather on and the feature is available. */
    boolean isWeatherEnabled();

    /** The saved location, or null when none is saved. */
    CachedLocation getLocation();

    /** Saves {@code location}; {@code isDynamic} when it follows the device's position. */
    void saveLocation(CustomAddress location, boolean isDynamic);

    /** Forgets the saved location. */
    void clearLocation();

    /** Whether temperatures and distances are shown in metric units. */
    boolean usesMetricUnits();

    /** Whether the saved location follows the device's position (refreshed from it now and then). */
    boolean isLocationDynamic();

    /** The language the weather descriptions are asked in. */
    String getWeatherLanguage();

    /** When the location was last saved or checked, in milliseconds (0 when never). */
    long getLocationTimestamp();
}
