package dralalio.launcher.backend.weather.model

/**
 * A weather condition as the weather backend reports it: the OpenWeather condition code ([id], e.g. 800
 * clear sky, 5xx rain, 6xx snow), its [description] and its [icon] code ("01d", "10n", ...).
 */
data class WeatherCondition(
    @JvmField val id: Int,
    @JvmField val description: String,
    @JvmField val icon: String,
)
