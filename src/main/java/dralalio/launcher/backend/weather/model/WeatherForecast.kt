package dralalio.launcher.backend.weather.model

/**
 * A weather forecast as the weather backend sends it: the weather [current]ly, the next minutes'
 * precipitation ([minutely]), the coming hours ([hourly]) and days ([daily], also as [dailyPoints]).
 */
class WeatherForecast(
    @JvmField val current: CurrentWeatherDataPoint,
    @JvmField val minutely: List<MinutelyWeatherDataPoint>,
    @JvmField val hourly: List<HourlyWeatherDataPoint>,
    @JvmField val daily: List<DailyWeatherDataPoint>,
) {
    @JvmField
    val dailyPoints: List<DailyWeatherDataPoint> = daily

    override fun equals(other: Any?): Boolean =
        other is WeatherForecast && current == other.current && minutely == other.minutely &&
            hourly == other.hourly && daily == other.daily

    override fun hashCode(): Int =
        ((current.hashCode() * 31 + minutely.hashCode()) * 31 + hourly.hashCode()) * 31 + daily.hashCode()

    override fun toString(): String =
        "WeatherForecast(current=$current, minutely=$minutely, hourly=$hourly, daily=$daily)"
}
