package app.launcher

/** A fixed weather location: its [coordinates] and, when known, the place's [name]. */
data class WeatherLocation(
    @JvmField val coordinates: CustomAddress,
    @JvmField val name: String?,
)
