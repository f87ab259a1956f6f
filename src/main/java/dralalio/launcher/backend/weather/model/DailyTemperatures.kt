package dralalio.launcher.backend.weather.model

/**
 * A day's temperatures as the weather backend reports them: the highest and lowest of the day, of the
 * night and of the morning, in one unit (metric or imperial).
 */
data class DailyTemperatures(
    @JvmField val dayMax: Float,
    @JvmField val dayMin: Float,
    @JvmField val nightMax: Float,
    @JvmField val nightMin: Float,
    @JvmField val morningMax: Float,
    @JvmField val morningMin: Float,
)
