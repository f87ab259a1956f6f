package app.launcher

/** Sets up where the weather is taken from (WeatherLocationManager implements it). */
interface WeatherLocationService {
    /** Asks the user how the weather's location is chosen and sets it up. */
    fun scheduleUpdate()

    /** Sample weather readings to preview the weather display with. */
    fun createTemperatureSamples(): ArrayList<CachedWeatherData>
}
