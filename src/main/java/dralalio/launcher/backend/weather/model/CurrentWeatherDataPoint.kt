package dralalio.launcher.backend.weather.model

/**
 * The weather now: its [timestamp] (epoch seconds, as the weather server sends it; [timeMillis] in
 * milliseconds), the [temperature] in degrees Celsius, the [precipitation] (mm) and its [conditions], the
 * main one first.
 */
class CurrentWeatherDataPoint(
    @JvmField val timestamp: Long,
    @JvmField val temperature: Float,
    @JvmField val precipitation: Float,
    @JvmField val conditions: List<WeatherCondition>,
) {
    @JvmField
    val timeMillis: Long = timestamp * 1000L

    override fun equals(other: Any?): Boolean =
        other is CurrentWeatherDataPoint && timestamp == other.timestamp && temperature == other.temperature &&
            precipitation == other.precipitation && conditions == other.conditions

    override fun hashCode(): Int =
        ((timestamp.hashCode() * 31 + temperature.hashCode()) * 31 + precipitation.hashCode()) * 31 + conditions.hashCode()

    override fun toString(): String =
        "CurrentWeatherDataPoint(timestamp=$timestamp, temperature=$temperature, precipitation=$precipitation, " +
            "conditions=$conditions)"
}
