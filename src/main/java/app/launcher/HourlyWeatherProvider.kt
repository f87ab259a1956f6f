/*
 * Holds the latest forecast result read from a weather cache, plus the upcoming calendar entries,
 * and builds the calendar dialog page from them. createPage first fetches the entries: none when
 * disabled, otherwise up to 30 days for premium users or 3 days for others. cancelLoad, onAction
 * and loadCachedForecast each re-read lastResult from the cache. cancelLoad also registers this
 * object as the cache's action listener, and detach undoes that registration.
 */
package app.launcher

import dralalio.launcher.weather.NoWeatherDataException

internal class HourlyWeatherProvider(
    private val state: CalendarEventSource,
    private val dispatcher: PrefsService,
    private val cache: WeatherManager?,
    @JvmField val enabled: Boolean,
    private val location: ManagerPayload,
    private val settings: ActionRepository,
    private val units: CacheStore,
    private val cachedResult: TileMetrics
) : BasePresenter(), ActionListener, PageProvider {
    @JvmField var listener: ActionListener? = null

    // Either the forecast itself or a FailureMarker holding the error
    @JvmField var lastResult: Any? = null

    private var hourlyItems = emptyList<CalendarEventItem>()

    /**
     * Clearing the list when disabled keeps an earlier fetch from being shown.
     */
    private suspend fun fetchHourly() {
        if (!enabled) {
            hourlyItems = emptyList()
            return
        }

        // The cast assumes settings also implements FeatureFlags; otherwise it throws
        // ClassCastException.
        val maxDays = when {
            (settings as FeatureFlags).isPremiumUser() -> 30
            else -> 3
        }

        hourlyItems = state.getUpcomingEvents(maxDays)
    }

    /**
     * Registering here makes later cache actions reach onAction.
     */
    override fun cancelLoad() {
        stopped = false
        lastResult = getResult()
        cache?.actionListener = this
    }

    override suspend fun createPage(scope: PageHost): Any {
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

    /**
     * Returns null without a cache. A failed weatherState, or a forecast with no hourly entries,
     * becomes a FailureMarker rather than an exception.
     */
    private fun getResult(): Any? {
        val weatherCache = cache ?: return null
        val now = System.currentTimeMillis()
        weatherCache.updateIfStale(true, now)

        val dayWeatherResult = weatherCache.weatherState
        val error = dayWeatherResult.exceptionOrNull()
        // runCatching also turns any exception thrown by getDayForecast into a FailureMarker.
        return if (error != null) FailureMarker.of(error) else runCatching {
                dayWeatherResult.getOrThrow().getDayForecast(now)
                    .takeIf { it.hourly.isNotEmpty() }
                    ?: throw NoWeatherDataException("No hourly data available")
            }.getOrElse {
                FailureMarker.of(it)
            }
    }

    /**
     * The result is refreshed before the listener is notified, so the listener reads the new
     * value.
     */
    override fun onAction() {
        lastResult = getResult()
        listener?.onAction()
    }

    override fun detach() {
        // Clears the registration only while it still points here, so a listener registered by
        // another object stays in place.
        if (cache?.actionListener == this) {
            cache.actionListener = null
        }
    }

    companion object

    /** Reads the cached forecast anew (the calendar dialog's tick and the tile's start-up refresh). */
    fun loadCachedForecast() {
        lastResult = getResult()
    }

    /** Reads the cached forecast anew before the calendar tile is rebuilt, as [loadCachedForecast]. */
    fun shouldRequest() {
        loadCachedForecast()
    }

    /** The upcoming calendar entries of the last fetch, the appointments CalendarTileAdapter lists. */
    val dayEntries: List<CalendarEventItem>
        get() = hourlyItems
}
