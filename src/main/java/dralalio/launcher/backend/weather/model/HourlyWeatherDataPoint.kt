package dralalio.launcher.backend.weather.model

/**
 * One hour of a weather forecast: its [timestamp] (epoch seconds, as the weather server sends it; the same
 * as [timeMillis] in milliseconds), the [temperature] in degrees Celsius, the [precipitation] (mm), the
 * [probability] of precipitation (0 to 1) and its [conditions], the main one first.
 */
class HourlyWeatherDataPoint(
    @JvmField val timestamp: Long,
    @JvmField val temperature: Float,
    @JvmField val precipitation: Float,
    @JvmField val probability: Float,
    @JvmField val conditions: List<WeatherCondition>,
) {
    @JvmField
    val timeMillis: Long = timestamp * 1000L

    /** The main condition of the hour, if any. */
    val condition: WeatherCondition?
        get() = conditions.firstOrNull()

    /** The main condition of the hour, if any (the same as [condition]). */
    fun condition(): WeatherCondition? = conditions.firstOrNull()

    /** The [temperature] in degrees Fahrenheit. */
    val temperatureImperial: Float
        get() = temperature * 9f / 5f + 32f

    /** The [temperature] in degrees Fahrenheit (the same as [temperatureImperial]). */
    fun temperatureImperial(): Float = temperature * 9f / 5f + 32f

    override fun toString(): String =
        "HourlyWeatherDataPoint(timestamp=$timestamp, temperature=$temperature, precipitation=$precipitation, " +
            "probability=$probability, conditions=$conditions)"
}
