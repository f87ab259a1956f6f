package dralalio.launcher.backend.weather.model

/**
 * One day of a weather forecast: its start ([timeMillis]), sunrise and sunset (epoch seconds), its
 * [temperatures] in degrees Celsius, its [conditions] (the main one first) and the probability of
 * precipitation (0 to 1). [alternateTemperatures] are the same temperatures in degrees Fahrenheit.
 */
class DailyWeatherDataPoint(
    @JvmField val timeMillis: Long,
    @JvmField val sunrise: Long,
    @JvmField val sunset: Long,
    @JvmField val temperatures: DailyTemperatures,
    @JvmField val conditions: List<WeatherCondition>,
    @JvmField val precipitationProbability: Float,
) {
    @JvmField
    val alternateTemperatures: Lazy<DailyTemperatures> = lazy {
        DailyTemperatures(
            toFahrenheit(temperatures.dayMax),
            toFahrenheit(temperatures.dayMin),
            toFahrenheit(temperatures.nightMax),
            toFahrenheit(temperatures.nightMin),
            toFahrenheit(temperatures.morningMax),
            toFahrenheit(temperatures.morningMin),
        )
    }

    private fun toFahrenheit(celsius: Float): Float = celsius * 9f / 5f + 32f

    override fun toString(): String =
        "DailyWeatherDataPoint(timeMillis=$timeMillis, sunrise=$sunrise, sunset=$sunset, " +
            "temperatures=$temperatures, conditions=$conditions, precipitationProbability=$precipitationProbability)"
}
