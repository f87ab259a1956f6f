package dralalio.launcher.backend.weather.model

/**
 * One minute of the precipitation forecast: its [timestamp] (epoch seconds; [timeMillis] in milliseconds)
 * and the precipitation [intensity] (mm/h; above 0.1 it counts as precipitating).
 */
class MinutelyWeatherDataPoint(
    @JvmField val timestamp: Long,
    @JvmField val intensity: Float,
) {
    @JvmField
    val timeMillis: Long = timestamp * 1000L

    override fun equals(other: Any?): Boolean =
        other is MinutelyWeatherDataPoint && timestamp == other.timestamp && intensity == other.intensity

    override fun hashCode(): Int = timestamp.hashCode() * 31 + intensity.hashCode()

    override fun toString(): String = "MinutelyWeatherDataPoint(timestamp=$timestamp, intensity=$intensity)"
}
