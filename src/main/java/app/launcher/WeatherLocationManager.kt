package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Geocoder
import dralalio.launcher.backend.weather.model.WeatherCondition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import kotlin.math.abs

class WeatherLocationManager(
    val context: Context,
    val prefs: SharedPreferences,
    val locationHelper: PermissionHost,
    val billingManager: BillingState,
    val analytics: FeatureFlags,
    val dispatchersProvider: CoroutineDispatcherHolder,
    val iconCacheHelper: DialogHost,
    val geoCoder: HomeRepository,
    val weatherUpdateScheduler: CacheStore,
    val weatherIconCache: AppComponentProvider,
    val locationProvider: LocationProvider,
    val themeManager: SettingsSource,
    val numberFormatProvider: LocaleService,
) : WeatherLocationService {

    /**
     * Resolves user input either as a "latitude longitude" pair or as a place name.
     */
    private suspend fun resolveLocation(query: String): WeatherLocation {
        if (query.isEmpty()) {
            throw LocationNotFoundException()
        }
        val parts = if (query.none { it.isLetter() } && query.contains(" ")) {
            try {
                query.split(" ", ",").mapNotNull { if (it.isNotEmpty()) it.toFloat() else null }
            } catch (e: NumberFormatException) {
                null
            }
        } else {
            null
        }
        val coordinates = if (parts != null && parts.size == 2 &&
            !(abs(parts[0]) > 90.0) && !(abs(parts[1]) > 180.0)
        ) {
            CustomAddress(parts[0], parts[1])
        } else {
            null
        }
        if (coordinates != null) {
            return withContext(Dispatchers.IO) { geoCoder.reverseGeocode(coordinates) }
        }
        return withContext(Dispatchers.IO) { geoCoder.geocode(query) } ?: throw LocationNotFoundException()
    }

    private suspend fun setUpLocation(activity: WeakReference<Any?>) {
        val supported = withContext(Dispatchers.IO) {
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION)
        }
        if (!supported) {
            fetchWeatherData(activity, false)
            return
        }
        when (fetchPlaces()) {
            LocationMode.DEVICE -> checkCoarsePermission(activity, true, true)
            LocationMode.MANUAL -> fetchWeatherData(activity, true)
            else -> Unit
        }
    }

    private fun parseDegrees(format: NumberFormat, text: String): Float? {
        try {
            val value = format.parse(text)?.toFloat()
            if (value != null && value in -180f..180f) {
                return value
            }
        } catch (e: ParseException) {
        }
        return null
    }

    suspend fun requestCoordinates(): CustomAddress? {
        var result: CustomAddress? = null
        val numberFormat = NumberFormat.getNumberInstance(Locale.getDefault())
        val current = themeManager.coordinates
        iconCacheHelper.showAndAwait {
            coordinatesInput(current) { latitude, longitude ->
                val lat = parseDegrees(numberFormat, latitude)
                val lng = parseDegrees(numberFormat, longitude)
                if (lat != null && lng != null) {
                    result = CustomAddress(lat, lng)
                }
            }
        }
        return result
    }

    suspend fun ensureLocation(
        context: WeakReference<Any?>,
        callback: Boolean,
        display: Boolean
    ) {
        if (!display && !withContext(Dispatchers.Default) { locationProvider.isLocationEnabled() }) {
            iconCacheHelper.show { locationDisabledNotice() }
            return
        }
        iconCacheHelper.show { deviceLocationDialog(callback, display, locationProvider, context) }
    }

    suspend fun fetchPlaces(): LocationMode? {
        val selected = iconCacheHelper.showChoice { locationModeChoice(context) }
        // Single choice: at most one mode may be picked
        require(selected.size <= 1)
        return selected.firstOrNull()
    }

    suspend fun fetchLocation(): WeatherLocation? {
        var location: WeatherLocation? = null
        iconCacheHelper.showAndAwait {
            locationNameInput(this@WeatherLocationManager::resolveLocation) { location = it }
        }
        return location
    }

    suspend fun fetchWeatherData(context: WeakReference<Any?>, callback: Boolean) {
        if (callback || LocationSupport.isAvailable) {
            when (iconCacheHelper.showAndAwait { locationSourcePrompt(callback) }) {
                DialogResult.POSITIVE -> checkCoarsePermission(context, false, callback)
                DialogResult.NEGATIVE -> publishWeather(context)
                else -> Unit
            }
        } else if (iconCacheHelper.showAndAwait { manualLocationPrompt() } == DialogResult.POSITIVE) {
            publishWeather(context)
        }
    }

    suspend fun checkCoarsePermission(
        context: WeakReference<Any?>,
        callback: Boolean,
        display: Boolean
    ) {
        if (locationHelper.requestPermission("android.permission.ACCESS_COARSE_LOCATION")) {
            ensureLocation(context, callback, display)
        }
    }

    override fun scheduleUpdate() {
        iconCacheHelper.show { locationSetupPrompt(this@WeatherLocationManager::setUpLocation) }
    }

    override fun createTemperatureSamples(): List<CurrentPeriod> {
        val metric = themeManager.isMetric
        return listOf(
            28f to WeatherCondition(800, "clear sky", "01d"),
            12f to WeatherCondition(501, "moderate rain", "10d"),
            12f to WeatherCondition(771, "squalls", "50d"),
            22f to WeatherCondition(800, "clear sky", "01n"),
            26f to WeatherCondition(802, "few clouds", "03d"),
            -2f to WeatherCondition(601, "snow", "13d"),
            17f to WeatherCondition(301, "drizzle", "09d"),
            10f to WeatherCondition(801, "few clouds", "02n"),
            32f to WeatherCondition(211, "thunderstorm", "11n"),
            18f to WeatherCondition(803, "overcast clouds", "04dn"),
            0f to WeatherCondition(611, "sleet", "13d"),
            3f to WeatherCondition(741, "fog", "50d"),
            16f to WeatherCondition(522, "heavy intensity shower rain", "09d")
        ).map { (temperature, condition) ->
            val value = if (metric) temperature else celsiusToFahrenheit(temperature)
            CurrentPeriod(0L, formatTemperature(value), weatherIconRes(condition))
        }
    }

    suspend fun publishWeather(context: WeakReference<Any?>) {
        // A place name can only be searched when a geocoder is present; otherwise ask for coordinates
        val location = if (withContext(Dispatchers.IO) { Geocoder.isPresent() }) {
            fetchLocation() ?: return
        } else {
            WeatherLocation(requestCoordinates() ?: return, null)
        }
        iconCacheHelper.show { locationConfirmation(location, weatherUpdateScheduler, context) }
    }

    companion object
}
