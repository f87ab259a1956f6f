package app.launcher;

/**
 * Asks the user where the weather is taken from (the location set-up: the device's location or a place entered)
 * and runs {@code whenDone} once the set-up has ended (WeatherLocationManager, through WeatherLocationService).
 */
public interface LocationRequester {
    void requestLocation(DelayedTask whenDone);
}
