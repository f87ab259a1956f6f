package app.launcher

/**
 * The weather cache read at the weather's start, as LocationSyncTask runs it on the IO dispatcher:
 * WeatherCacheLoader's body (the "weather2" cache file, dropped once older than 12 hours, parsed with its
 * age), whose outcome is the cached forecast or the failure that says why there is none.
 */
internal fun WeatherCacheLoader(owner: WeatherManager): CachedWeatherRead =
    CachedWeatherRead(WeatherCacheLoader(owner, null).invokeSuspend(Unit))

/** What the cache read gave: [weather] is the forecast it held, or the failure (no file, expired, unreadable). */
internal class CachedWeatherRead(private val outcome: Any?) {
    val weather: Result<WeatherData>
        get() = runCatching {
            // the loader's outcome is a Result as the JVM holds it: the forecast, or the failure's own value
            Results.throwIfFailure(outcome)
            outcome as WeatherData
        }
}
