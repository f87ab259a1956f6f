package app.launcher

/** A fixed weather location: its [coordinates] and, when known, the place's [name]. */
data class WeatherLocation(
    @JvmField val coordinates: CustomAddress,
    @JvmField val name: String?,
) {
    companion object {
        private val DEFAULT = WeatherLocation(CustomAddress(CachedLocation(0f, 0f), null), null)

        /** The location a stored [WeatherSettings] reads where it holds none, as a message's default: (0, 0), no place named. */
        @JvmStatic
        fun getDefaultInstance(): WeatherLocation = DEFAULT
    }
}
