package dralalio.launcher.backend.weather.model

/**
 * The weather now: its [timestamp] (epoch seconds, as the weather server sends it; [timeMillis] in
 * milliseconds), the [temperature] in degrees Celsius, the [precipitation] (mm) and its [conditions], the
 * main one first, and the temperature it feels like ([feelsLike], degrees Celsius; the temperature itself
 * where the server's answer gives none).
 */
class CurrentWeatherDataPoint(
    @JvmField val timestamp: Long,
    @JvmField val temperature: Float,
    @JvmField val precipitation: Float,
    @JvmField val conditions: List<WeatherCondition>,
    @JvmField val feelsLike: Float = temperature,
) {
    @JvmField
    val timeMillis: Long = timestamp * 1000L

    /** The two readings of the point, in degrees Celsius: the [temperature] and what it feels like ([feelsLike]). */
    @JvmField
    val primaryReading: Float = temperature

    @JvmField
    val secondaryReading: Float = feelsLike

    /** The [temperature] in degrees Fahrenheit, worked out on first use (WeatherValueSupplier, kind 0). */
    @JvmField
    val temperatureImperial: Lazy<Float> = imperial(0)

    /** The [feelsLike] temperature in degrees Fahrenheit, worked out on first use (WeatherValueSupplier, kind 1). */
    @JvmField
    val feelsLikeImperial: Lazy<Float> = imperial(1)

    @Suppress("UNCHECKED_CAST")
    private fun imperial(kind: Int): Lazy<Float> = lazy(app.launcher.WeatherValueSupplier(this, kind) as () -> Float)

    override fun equals(other: Any?): Boolean =
        other is CurrentWeatherDataPoint && timestamp == other.timestamp && temperature == other.temperature &&
            precipitation == other.precipitation && conditions == other.conditions && feelsLike == other.feelsLike

    override fun hashCode(): Int =
        (((timestamp.hashCode() * 31 + temperature.hashCode()) * 31 + precipitation.hashCode()) * 31 + conditions.hashCode()) * 31 +
            feelsLike.hashCode()

    override fun toString(): String =
        "CurrentWeatherDataPoint(timestamp=$timestamp, temperature=$temperature, precipitation=$precipitation, " +
            "conditions=$conditions, feelsLike=$feelsLike)"
}
