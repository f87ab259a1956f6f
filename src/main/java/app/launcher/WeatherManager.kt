/*
 * Keeps the launcher's weather forecast current. Minute ticks call updateIfStale, which starts a
 * refresh coroutine only when the refresh time has passed and no refresh is active. The result is
 * stored through the weatherState setter, which schedules the next refresh, recomputes the current
 * period and notifies the widget updater and the action listener. With a dynamic location, a
 * device fix replaces the saved place when the saved one is over two hours old and the fix lies at
 * least 5 km away. Changes to the location, units and language preferences clear or rebuild the
 * state.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import android.os.PowerManager
import dralalio.launcher.R
import dralalio.launcher.backend.weather.model.WeatherResponse
import dralalio.launcher.weather.NoWeatherDataException
import dralalio.launcher.weather.location.NoLocationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import java.io.BufferedReader
import java.io.File
import java.io.IOException

class WeatherManager(
    @JvmField internal val context: Context,
    private val scope: CoroutineScope,
    @JvmField val preferences: SharedPreferences,
    private val cacheStore: CacheStore,
    private val settings: SettingsSource,
    @JvmField val requirementManager: ChatRepository,
    private val weatherApi: RequestFactory,
    @JvmField val locationSource: WeatherLocationSource,
    private val json: Json,
    internal val httpClient: Marker9,
    internal val weatherService: AlarmWorker,
    @JvmField val locationFinder: LocationFinder,
    internal val clock: AppIndex
) : VersionedSource, TimeTickListener, SharedPreferences.OnSharedPreferenceChangeListener {

    companion object {
        const val CACHE_FILE = "weather2"

        /**
         * Refresh interval for unsettled forecasts, and the age after which an estimated-time tick
         * treats the data as stale.
         */
        const val STALE_TIMEOUT_MILLIS = 15 * 60 * 1000L
        const val DEFAULT_REFRESH_TIMEOUT_MILLIS = 60 * 60 * 1000L

        /**
         * A saved location younger than this is used without asking the device, and older fixes
         * are rejected.
         */
        const val LOCATION_MAX_AGE_MILLIS = 2 * 60 * 60 * 1000L
        /**
         * Location lookups that keep failing past this age clear the saved location, unless power
         * saving is on.
         */
        const val LOCATION_CACHED_MINUTELY_FALLBACK_TIMEOUT_MILLIS = 14 * 24 * 60 * 60 * 1000L
        const val LOCATION_OLD_MAX_AGE_MILLIS = 24 * 60 * 60 * 1000L
        /**
         * Distance in meters a new fix must lie from the saved location to replace it.
         */
        const val HIGH_ACCURACY_MINIMUM_PRECISION_METERS = 5000

        val LANGUAGE_CODES = arrayOf(
            "af", "al", "ar", "az", "bg", "ca", "cz", "da", "de", "el", "en", "es", "eu", "fa", "fi",
            "fr", "gl", "he", "hi", "hr", "hu", "id", "it", "ja", "kr", "la", "lt", "mk", "no", "nl",
            "pl", "pt", "pt_br", "ro", "ru", "se", "sk", "sl", "sp", "sr", "sv", "th", "tr", "ua", "uk",
            "vi", "zh_cn", "zh_tw", "zu"
        )
    }

    @JvmField
    var widgetUpdater: PrefsService? = null
    @JvmField var refreshJob: Job? = null
    /**
     * Set only by the weatherState setter; a tick at or after this time starts a fetch.
     */
    private var nextUpdateTime: Long = 0L

    /**
     * Forecast period for the current time, replaced once a tick passes its forecast value.
     */
    private var cachedWeatherData: CachedWeatherData? = null

    /**
     * Location used by the last successful fetch.
     */
    private var lastLocation: CachedLocation? = null

    var weatherState: Result<WeatherData> = Result.failure(NoWeatherDataException("Weather not fetched yet"))
        set(value) {
            field = value

            val now = System.currentTimeMillis()
            val weatherData = value.getOrNull()
            // Example: 60 minutely points with 12 at intensity 0.1 or more gives 0.2, so the next
            // refresh is 15 minutes after creation; 60 rainy points give 1.0 and the one-hour
            // timeout.
            nextUpdateTime = if (weatherData != null) {
                val hourlyData = weatherData.forecast.minutely
                // A forecast with both dry and rainy points is refreshed sooner.
                val isUnsettled = hourlyData.isNotEmpty() && hourlyData.count { point ->
                    point.intensity >= 0.1f
                }.toDouble() / hourlyData.size in 0.1..0.9
                val timeoutMillis = if (isUnsettled) STALE_TIMEOUT_MILLIS else DEFAULT_REFRESH_TIMEOUT_MILLIS
                weatherData.createdTimestamp + timeoutMillis
            } else {
                // A failure sets the refresh time to now, so the next tick retries.
                now
            }

            cachedWeatherData = weatherData?.getCurrentPeriod(now)
            widgetUpdater?.notifyListeners()
            actionListener?.onAction()
        }

    var actionListener: ActionListener? = null

    private fun readCacheFile(): String? {
        val cacheFile = File(context.cacheDir, CACHE_FILE)
        if (!cacheFile.exists()) {
            return null
        }
        // Returns the whole file as UTF-8 text, or null when it does not exist.
        return BufferedReader(cacheFile.reader(Charsets.UTF_8)).use(BufferedReader::readText)
    }

    /** Keeps the server's answer [json] as the cache the next start reads back (WeatherFetchCoroutine). */
    internal fun parseAndCache(json: String) {
        writeCacheFile(json)
    }

    private fun writeCacheFile(json: String) {
        val cacheFile = File(context.cacheDir, CACHE_FILE)
        // Replaces any earlier content of the cache file.
        cacheFile.bufferedWriter(Charsets.UTF_8).use { it.write(json) }
    }

    override fun onTimeChanged(time: Long) {
        updateIfStale(false, time)
    }

    /**
     * Passes 'isEstimatedTime' as true to refetch data older than 15 minutes before the scheduled
     * time. For example, data created at 10:00 with a one-hour timeout is refetched by such a tick
     * at 10:20. A plain tick waits until 11:00.
     */
    fun updateIfStale(isEstimatedTime: Boolean, time: Long) {
        val weatherData = weatherState.getOrNull()

        val cachedData = cachedWeatherData
        // The period is advanced on every tick, even when no fetch follows.
        if (cachedData != null && time > cachedData.forecast) {
            cachedWeatherData = weatherData?.getCurrentPeriod(time)
            widgetUpdater?.notifyListeners()
        }
        if (time < nextUpdateTime) {
            val isStale = weatherData != null && time > weatherData.createdTimestamp + STALE_TIMEOUT_MILLIS
            if (!isEstimatedTime || !isStale) {
                return
            }
        }
        // A running fetch is left alone. A finished job is cancelled with no effect and then
        // replaced.
        if (refreshJob?.isActive == true) {
            return
        }
        refreshJob?.cancel()
        // Any exception becomes a failure state, which makes the next tick try again.
        refreshJob = scope.launch { weatherState = runCatching { fetchWeather() } }
    }

    private suspend fun fetchWeather(): WeatherData {
        // Without a saved location, the fetch fails.
        val savedLocation = settings.getLocation() ?: throw NoWeatherDataException("location missing")
        val freshLocation = if (settings.isLocationDynamic()) getFreshLocation(savedLocation) else null
        val newLocation = freshLocation?.let { CachedLocation(it) }
        val location = newLocation ?: savedLocation
        val language = settings.getWeatherLanguage()
        val weatherData = withContext(Dispatchers.IO) {
            fetchWeather(location, language)
        }
        // Set only after the fetch succeeds. The location-preference listener compares the saved
        // location with it.
        lastLocation = location
        if (newLocation == null) {
            return weatherData
        }
        // Only a fresh fix is resolved to a place and saved. A reused saved location leaves the
        // settings untouched.
        val place = withContext(Dispatchers.IO) { locationSource.resolvePlace(location) }
        settings.saveLocation(place, true)
        return weatherData
    }

    private suspend fun getFreshLocation(lastKnownLocation: CachedLocation): Location? {
        val now = System.currentTimeMillis()
        val timestamp = settings.getLocationTimestamp()
        // A timestamp in the future counts as 0, so the saved location is treated as very old.
        val timestamp2 = timestamp.takeIf { it < now } ?: 0L
        val elapsedMillis = now - timestamp2
        if (elapsedMillis < LOCATION_MAX_AGE_MILLIS) {
            return null
        }
        // Passed as the high-accuracy flag. Example: a timestamp 3 hours old gives true, and one
        // 30 hours old gives false.
        val isgood = elapsedMillis < LOCATION_OLD_MAX_AGE_MILLIS
        val minLocationTime = now - LOCATION_MAX_AGE_MILLIS
        val location = requestLocation(context, isgood, minLocationTime) ?: run {
            // Clears the saved location only when a real timestamp exists and is over 14 days old.
            if (elapsedMillis > LOCATION_CACHED_MINUTELY_FALLBACK_TIMEOUT_MILLIS && timestamp2 != 0L &&
                (context.getSystemService(Context.POWER_SERVICE) as PowerManager?)?.isPowerSaveMode != true
            ) {
                settings.clearLocation()
            }
            return null
        }
        // Fixes older than the saved location's timestamp are ignored and leave the timestamp
        // unchanged.
        if (location.time >= timestamp2) {
            val result = FloatArray(1)
            Location.distanceBetween(
                lastKnownLocation.latitude.toDouble(),
                lastKnownLocation.longitude.toDouble(),
                location.latitude,
                location.longitude,
                result
            )
            if (result[0] >= HIGH_ACCURACY_MINIMUM_PRECISION_METERS) {
                return location
            }
            // A fix within 5 km keeps the saved place but resets its timestamp. This restarts the
            // two-hour wait before the next lookup.
            preferences.edit()
                .putLong("dralalio.launcher.key.WEATHER_LOCATION_TIMESTAMP", now)
                .apply()
        }
        return null
    }

    private suspend fun requestLocation(
        context: Context,
        isHighAccuracy: Boolean,
        minLocationTime: Long
    ): Location? {
        // Builds the client off the main thread. A null client ends the lookup with no location.
        val locationClient = withContext(Dispatchers.IO) {
            LocationLookupBlock(this@WeatherManager, context).lookup() ?: locationFinder.createClient(context)
        } ?: return null
        // Tries the last known fix first. A fix older than minLocationTime, or a
        // NoLocationException, yields null.
        val knownLocation = try {
            locationFinder.getLastLocation(locationClient)
                .takeIf { it.time >= minLocationTime }
        } catch (_: NoLocationException) {
            null
        }
        if (knownLocation != null) {
            return knownLocation
        }
        // Under power saving, only the last known fix is used and no active request is made.
        if ((context.getSystemService(Context.POWER_SERVICE) as PowerManager?)?.isPowerSaveMode == true) {
            return null
        }
        return try {
            locationFinder.requestFusedLocation(locationClient, isHighAccuracy)
                .takeIf { it.time >= minLocationTime }
        } catch (_: NoLocationException) {
            null
        }
    }

    fun parseCachedResponse(jsonString: String, createdTimestamp: Long): WeatherData {
        // Malformed JSON throws from decodeFromString. The unit choice is read from settings at
        // parse time.
        val weatherResponse = json.decodeFromString(WeatherResponse.serializer(), jsonString)
        return WeatherData(weatherResponse.forecast, createdTimestamp, settings.usesMetricUnits())
    }

    override fun shouldShow(event: LauncherEvent): Boolean {
        // Only the location prompt is handled. Any other event fails the require with
        // IllegalArgumentException.
        require(event == LauncherEvent.ENTER_LOCATION)
        val wd = settings
        return wd.isWeatherEnabled() && wd.getLocation() == null
    }

    override fun createDialog(event: LauncherEvent, listener: PromptOwner): TextItem {
        require(event == LauncherEvent.ENTER_LOCATION)
        return listener.host.buildPrompt(
            listener,
            R.string.weather_enter_location, null,
            0, null,
            R.drawable.ic_ip_act_location, null,
            EnterLocationAction(listener = this)
        )
    }

    fun clearCache() {
        // The failure state makes the next tick refetch. The file is deleted in a coroutine on the
        // scope.
        weatherState = Result.failure(NoWeatherDataException("Cache cleared"))
        scope.launch {
            File(context.cacheDir, CACHE_FILE).delete()
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        when (key) {
            "dralalio.launcher.key.WEATHER_LOCATION_LONG" -> {
                // A location saved by the last fetch equals lastLocation and leaves the cache
                // alone. Any other change clears it and asks for the location prompt.
                if (lastLocation == null || settings.getLocation() != lastLocation) {
                    clearCache()
                    requirementManager.requestLocation(LauncherEvent.ENTER_LOCATION, this)
                }
            }

            "dralalio.launcher.key.USE_METRIC_UNITS" -> {
                val ws = weatherState.getOrNull()
                if (ws != null) {
                    val useMetric = settings.usesMetricUnits()
                    // Keeps the creation time, so the refresh schedule stays the same and no fetch
                    // is forced.
                    weatherState = Result.success(WeatherData(ws.forecast, ws.createdTimestamp, useMetric))
                }
            }

            "dralalio.launcher.key.WEATHER_LANGUAGE" -> {
                // Removing the language preference does not clear the cache.
                if (preferences.contains("dralalio.launcher.key.WEATHER_LANGUAGE")) {
                    clearCache()
                }
            }
        }
    }

    /** The clock (ClockDisplay, bound as the CacheStore) whose minute ticks drive [onTimeChanged]. */
    @JvmField
    val dispatcher: CacheStore = cacheStore

    /** The weather shown for now at a glance (PrefsService hands it to AtAGlanceInfo). */
    val cachedWeather: CurrentPeriod?
        get() = cachedWeatherData

    init {
        // The start (LocationSyncTask): the cache read back, then the clock's ticks, the settings and the location
        // prompt followed (undone by PrefsService.updateWidgets when the user turns the weather off).
        scope.launch { LocationSyncTask(this@WeatherManager) }
    }
}
