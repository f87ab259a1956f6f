package app.launcher

import dralalio.launcher.weather.NoWeatherDataException

internal class HourlyWeatherProvider(
    private val state: CalendarEventSource,
    private val dispatcher: PrefsService,
    private val cache: WeatherManager?,
    private val enabled: Boolean,
    private val location: ManagerPayload,
    private val settings: ActionRepository,
    private val units: CacheStore,
    private val cachedResult: TileMetrics
) : BasePresenter(), ActionListener {
    private var listener: ActionListener? = null

    // Either the forecast itself or a FailureMarker holding the error
    private var lastResult: Any? = null

    private var hourlyItems = emptyList<hourlyPoint>()

    private suspend fun fetchHourly() {
        if (!enabled) {
            hourlyItems = emptyList()
            return
        }

        val maxDays = when {
            (settings as FeatureFlags).isPremiumUser() -> 30
            else -> 3
        }

        hourlyItems = state.getUpcomingEvents(maxDays)
    }

    override fun invalidate() {
        active = false
        lastResult = getResult()
        cache?.actionListener = this
    }

    override suspend fun buildForecast(scope: LauncherHost): BasePresenter {
        fetchHourly()
        return CalendarDialog(
            scope,
            this,
            location,
            dispatcher,
            units,
            cachedResult
        )
    }

    private fun getResult(): Any? {
        val weatherCache = cache ?: return null
        val now = System.currentTimeMillis()
        weatherCache.updateIfStale(true, now)

        val dayWeatherResult = weatherCache.weatherState
        val error = dayWeatherResult.exceptionOrNull()
        return if (error != null) FailureMarker.of(error) else runCatching {
                dayWeatherResult.getOrThrow().getDayForecast(now)
                    .takeIf { it.hourly.isNotEmpty() }
                    ?: throw NoWeatherDataException("No hourly data available")
            }.getOrElse {
                FailureMarker.of(it)
            }
    }

    override fun onAction() {
        lastResult = getResult()
        listener?.onAction()
    }

    override fun clearHourlyData() {
        if (cache?.actionListener == this) {
            cache.actionListener = null
        }
    }

    companion object
}
