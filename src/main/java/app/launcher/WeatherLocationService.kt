package app.launcher

/**
 * Sets up where the weather is taken from (WeatherLocationManager implements it); as a [LocationRequester] it runs
 * the set-up and then what is to follow it (the weather card's PostTask).
 */
interface WeatherLocationService : LocationRequester {
    /** Asks the user how the weather's location is chosen and sets it up. */
    fun scheduleUpdate()

    /** Sample weather readings to preview the weather display with. */
    fun createTemperatureSamples(): ArrayList<CachedWeatherData>
}
