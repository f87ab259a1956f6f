package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import b.LocatingTitleBuilder
import b.LocationErrorReporter
import b.WeatherDependencies
import b.WeatherLocationSettings
import b.WeatherPluginCallback
import b.updateWeatherText
import dralalio.launcher.R
import dralalio.launcher.dialog.DialogManagerImpl
import kotlinx.coroutines.CompletableDeferred
import dralalio.launcher.backend.weather.model.WeatherCondition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.lang.ref.WeakReference
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import kotlin.math.abs
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Sets up where the weather is taken from: the device's location (kept up to date, or taken once) or a
 * place the user enters by name or by coordinates. Its dialogs are built on [DialogBuilder] and shown
 * through [iconCacheHelper]; the chosen place is stored through [settings] (WeatherPrefs).
 *
 * The constructor takes what DependencyFactory3 resolves for it; its first-commit users read the same
 * objects under other names too ([preferences], [dispatchersProvider]), which are kept as aliases.
 */
class WeatherLocationManager(
    @JvmField val context: Context,
    @JvmField val prefs: SharedPreferences,
    @JvmField val permissions: PermissionGateway,
    @JvmField val locationSource: ActionRepository,
    @JvmField val eventSink: PurchaseUiManager,
    @JvmField val dispatcher: CoroutineDispatcherHolder,
    @JvmField val iconCacheHelper: DialogHost,
    @JvmField val activityLauncher: CalendarSource,
    @JvmField val formatter: CacheStore,
    @JvmField val updater: AppComponentProvider,
    @JvmField val locationFinder: LocationFinder,
    @JvmField val settings: SettingsSource,
    @JvmField val secondaryMarker: SecondaryMarker,
) : WeatherLocationService {

    /** The preferences under the name WeatherSettingsPage reads them by. */
    @JvmField
    val preferences: SharedPreferences = prefs

    /** The onboarding flags under the name SesameKeepDisabledAction reads them by. */
    @JvmField
    val dispatchersProvider: CoroutineDispatcherHolder = dispatcher

    /** Runs the location set-up that [scheduleUpdate] starts. */
    private val scope = MainScope()

    /** Resolves a place name (or a "latitude longitude" pair) to a weather location; see [resolveLocation]. */
    suspend fun parseCoordinates(query: String): WeatherLocation = resolveLocation(query)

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
            CachedLocation(parts[0], parts[1])
        } else {
            null
        }
        if (coordinates != null) {
            val address = withContext(Dispatchers.IO) { reverseGeocode(coordinates) }
            return WeatherLocation(address, address.address?.let { FlagConfig.formatAddress(it) })
        }
        return withContext(Dispatchers.IO) { geocode(query) } ?: throw LocationNotFoundException()
    }

    /** The first place the platform geocoder finds for [query], or null. Throws IOException when offline. */
    @Suppress("DEPRECATION")
    private fun geocode(query: String): WeatherLocation? {
        val address = Geocoder(context, Locale.getDefault()).getFromLocationName(query, 1)?.firstOrNull()
        if (address == null || !address.hasLatitude() || !address.hasLongitude()) {
            return null
        }
        val coordinates = CachedLocation(address.latitude.toFloat(), address.longitude.toFloat())
        return WeatherLocation(CustomAddress(coordinates, address), FlagConfig.formatAddress(address))
    }

    /** [coordinates] with the place found there, if the geocoder can tell one. */
    @Suppress("DEPRECATION")
    private fun reverseGeocode(coordinates: CachedLocation): CustomAddress {
        val address: Address? = try {
            if (Geocoder.isPresent()) {
                Geocoder(context, Locale.getDefault())
                    .getFromLocation(coordinates.latitude.toDouble(), coordinates.longitude.toDouble(), 1)
                    ?.firstOrNull()
            } else {
                null
            }
        } catch (e: IOException) {
            null
        }
        return CustomAddress(coordinates, address)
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
        val numberFormat = NumberFormat.getNumberInstance(Locale.getDefault())
        val current = settings.location
        val fields = arrayOfNulls<EditText>(2)
        if (iconCacheHelper.showAndAwait(coordinatesInput(current, numberFormat, fields)) != DialogResult.POSITIVE) {
            return null
        }
        val lat = parseDegrees(numberFormat, fields[0]?.text?.toString().orEmpty())
        val lng = parseDegrees(numberFormat, fields[1]?.text?.toString().orEmpty())
        if (lat == null || lng == null || abs(lat) > 90f) {
            return null
        }
        return withContext(Dispatchers.IO) { reverseGeocode(CachedLocation(lat, lng)) }
    }

    suspend fun ensureLocation(
        context: WeakReference<Any?>,
        callback: Boolean,
        display: Boolean
    ) {
        if (!display && !withContext(Dispatchers.Default) { isLocationEnabled() }) {
            iconCacheHelper.show(locationDisabledNotice())
            return
        }
        // The device's location: kept up to date when it was chosen as the source (callback), else taken once.
        // Found in the locating dialog (the first commit's "use my location" step, b.updateWeatherText) where the
        // finder is the launcher's own; else quietly.
        val finder = locationFinder as? LocationFinder2
        if (finder != null) {
            locateInDialog(context, finder, callback)
            return
        }
        val address = withContext(Dispatchers.IO) {
            try {
                val client = locationFinder.createClient(this@WeatherLocationManager.context)
                if (client == null) {
                    null
                } else {
                    val location = locationFinder.getLastLocation(client)
                    reverseGeocode(CachedLocation(location.latitude.toFloat(), location.longitude.toFloat()))
                }
            } catch (e: Exception) {
                null
            }
        }
        if (address == null) {
            iconCacheHelper.show(locationDisabledNotice())
            return
        }
        settings.saveLocation(address, callback)
    }

    /**
     * The "use my location" step: shows the locating dialog (a locating animation over its header text,
     * dialog_content_animation and dialog_sheet_header) and runs [updateWeatherText] in it, which finds the
     * device's location with [finder], stores the place found (following the device when [dynamic]) and shows
     * it, or shows why none was found; the dialog closes when the step ends.
     */
    private suspend fun locateInDialog(activity: WeakReference<Any?>, finder: LocationFinder2, dynamic: Boolean) {
        val content = CompletableDeferred<View>()
        // made once: where the dialog is put on screen again (a new AlertDialog), the step's views move into it
        var made: LinearLayout? = null
        val dialog: (DialogBuilder<Any?>) -> Unit = { builder ->
            builder.setTitle(builder.getString(R.string.dialog_weather_location_title))
            builder.tag = "WEATHER_LOCATION"
            val layout = made ?: LinearLayout(builder.context).also { created ->
                created.orientation = LinearLayout.VERTICAL
                val inflater = LayoutInflater.from(builder.context)
                created.addView(inflater.inflate(R.layout.dialog_content_animation, created, false))
                created.addView(inflater.inflate(R.layout.dialog_sheet_header, created, false))
                made = created
            }
            (layout.parent as? ViewGroup)?.removeView(layout)
            builder.setView(layout)
            content.complete(layout)
        }
        iconCacheHelper.show(dialog)
        val view = content.await()
        val close: () -> Unit = { (iconCacheHelper as? DialogManagerImpl)?.complete(dialog, null) }
        val callback = WeatherPluginCallback(view.context, LocatingTitleBuilder(view), close)
        val dependencies = WeatherDependencies(
            finder, LocationErrorReporter(view.context, close), WeatherLocationSettings(settings),
            WeatherLocationSource(context)
        )
        val preferencesHolder = KoinContainer.get().rootScope.get(null, ClassKeys.of(PreferencesHolder::class.java), null) as PreferencesHolder
        updateWeatherText(
            true, dependencies, WeakReference(activity.get() as? Context ?: view.context), preferencesHolder,
            dynamic, callback, view
        )
    }

    suspend fun fetchPlaces(): LocationMode? {
        return iconCacheHelper.showAndAwait(locationModeChoice()) as? LocationMode
    }

    suspend fun fetchLocation(): WeatherLocation? {
        val field = arrayOfNulls<EditText>(1)
        while (true) {
            if (iconCacheHelper.showAndAwait(locationNameInput(field)) != DialogResult.POSITIVE) {
                return null
            }
            val query = field[0]?.text?.toString()?.trim().orEmpty()
            val error = try {
                return resolveLocation(query)
            } catch (e: IOException) {
                R.string.error_no_server_connection
            } catch (e: LocationNotFoundException) {
                R.string.dialog_weather_location_no_results
            }
            // Tell why nothing was found, then let the user try again
            iconCacheHelper.showAndAwait(notice(error))
        }
    }

    suspend fun fetchWeatherData(context: WeakReference<Any?>?, callback: Boolean) {
        val activity = context ?: WeakReference<Any?>(null)
        if (callback || hasLocationFeature()) {
            when (iconCacheHelper.showAndAwait(locationSourcePrompt())) {
                DialogResult.POSITIVE -> checkCoarsePermission(activity, false, callback)
                DialogResult.NEGATIVE -> publishWeather(activity)
                else -> Unit
            }
        } else if (iconCacheHelper.showAndAwait(manualLocationPrompt()) == DialogResult.POSITIVE) {
            publishWeather(activity)
        }
    }

    suspend fun checkCoarsePermission(
        context: WeakReference<Any?>,
        callback: Boolean,
        display: Boolean
    ) {
        if (permissions.requestPermission("android.permission.ACCESS_COARSE_LOCATION") == PermissionResult2.GRANTED) {
            ensureLocation(context, callback, display)
        }
    }

    override fun scheduleUpdate() {
        scope.launch {
            val activity: WeakReference<Any?> =
                WeakReference((activityLauncher as? ActivityLauncher)?.foreground()?.get())
            setUpLocation(activity)
        }
    }

    /** The set-up of [scheduleUpdate], then [whenDone] (PostTask's: the weather fetched for the place set). */
    override fun requestLocation(whenDone: DelayedTask) {
        scope.launch {
            val activity: WeakReference<Any?> =
                WeakReference((activityLauncher as? ActivityLauncher)?.foreground()?.get())
            setUpLocation(activity)
            whenDone.run()
        }
    }

    override fun createTemperatureSamples(): ArrayList<CachedWeatherData> {
        val metric = settings.usesMetricUnits()
        val samples = listOf(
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
        )
        val result = ArrayList<CachedWeatherData>(samples.size)
        for ((temperature, condition) in samples) {
            val value = if (metric) temperature else temperature * 9f / 5f + 32f
            result.add(
                CachedWeatherData(
                    0L,
                    WeatherConditionMapper.formatTemperature(value),
                    WeatherConditionMapper.weatherIconRes(condition)
                )
            )
        }
        return result
    }

    suspend fun publishWeather(context: WeakReference<Any?>) {
        // A place name can only be searched when a geocoder is present; otherwise ask for coordinates
        val location = if (withContext(Dispatchers.IO) { Geocoder.isPresent() }) {
            fetchLocation() ?: return
        } else {
            val coordinates = requestCoordinates() ?: return
            WeatherLocation(coordinates, coordinates.address?.let { FlagConfig.formatAddress(it) })
        }
        if (iconCacheHelper.showAndAwait(locationConfirmation(location)) == DialogResult.POSITIVE) {
            settings.saveLocation(location.coordinates, false)
        }
    }

    private fun hasLocationFeature(): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION)

    private fun isLocationEnabled(): Boolean {
        (locationFinder as? LocationFinder2)?.let { return it.isLocationEnabled() }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return manager.isLocationEnabled
    }

    // The dialogs: each a builder that DialogManagerImpl runs on a DialogBuilder when it shows it;
    // the value of the option picked is what showAndAwait returns.

    private fun locationModeChoice(): (DialogBuilder<Any?>) -> Unit = { dialog ->
        dialog.setTitle(dialog.getString(R.string.dialog_weather_location_title))
        dialog.tag = "WEATHER_LOCATION"
        dialog.setMessage(dialog.getString(R.string.weather_location_notice), false)
        dialog.addOption(
            dialog.getString(R.string.weather_location_automatic), LocationMode.DEVICE,
            dialog.getString(R.string.weather_location_automatic_summary), null
        )
        dialog.addOption(dialog.getString(R.string.weather_location_fixed), LocationMode.MANUAL)
    }

    private fun locationSourcePrompt(): (DialogBuilder<Any?>) -> Unit = { dialog ->
        dialog.setTitle(dialog.getString(R.string.dialog_weather_location_title))
        dialog.tag = "WEATHER_LOCATION"
        dialog.setMessage(dialog.getString(R.string.weather_location_notice), false)
        dialog.addOption(dialog.getString(R.string.weather_location_current), DialogResult.POSITIVE)
        dialog.addOption(dialog.getString(R.string.weather_location_fixed), DialogResult.NEGATIVE)
    }

    private fun manualLocationPrompt(): (DialogBuilder<Any?>) -> Unit = { dialog ->
        dialog.setTitle(dialog.getString(R.string.dialog_weather_location_title))
        dialog.tag = "WEATHER_LOCATION"
        dialog.setMessage(dialog.getString(R.string.weather_enter_location), false)
        dialog.addOption(dialog.getString(R.string.button_continue), DialogResult.POSITIVE)
        dialog.addOption(dialog.getString(R.string.button_cancel), DialogResult.NEGATIVE)
    }

    private fun locationDisabledNotice(): (DialogBuilder<Any?>) -> Unit = notice(R.string.weather_location_unavailable)

    private fun notice(message: Int): (DialogBuilder<Any?>) -> Unit = { dialog ->
        dialog.setTitle(dialog.getString(R.string.dialog_weather_location_title))
        dialog.setMessage(dialog.getString(message), false)
        dialog.addOption(dialog.getString(R.string.button_okay), DialogResult.POSITIVE)
    }

    /** Asks for a place name; the text field is handed out in [field]. */
    private fun locationNameInput(field: Array<EditText?>): (DialogBuilder<Any?>) -> Unit = { dialog ->
        dialog.setTitle(dialog.getString(R.string.weather_location_fixed))
        dialog.tag = "WEATHER_LOCATION"
        val input = EditText(dialog.context)
        input.hint = dialog.getString(R.string.weather_location_your_city_or_address)
        input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
        input.setSingleLine(true)
        field[0] = input
        dialog.setView(input)
        dialog.addOption(dialog.getString(R.string.button_okay), DialogResult.POSITIVE)
        dialog.addOption(dialog.getString(R.string.button_cancel), DialogResult.NEGATIVE)
    }

    /** Asks for latitude and longitude, filled in with [current]; the two fields are handed out in [fields]. */
    private fun coordinatesInput(
        current: CachedLocation?,
        format: NumberFormat,
        fields: Array<EditText?>
    ): (DialogBuilder<Any?>) -> Unit = { dialog ->
        dialog.setTitle(dialog.getString(R.string.weather_location_fixed))
        dialog.tag = "WEATHER_LOCATION"
        dialog.setMessage(dialog.getString(R.string.enter_coordinates_note), false)
        val layout = LinearLayout(dialog.context)
        layout.orientation = LinearLayout.VERTICAL
        val hints = intArrayOf(R.string.weather_latitude, R.string.weather_longitude)
        val values = floatArrayOf(current?.latitude ?: 0f, current?.longitude ?: 0f)
        for (i in 0..1) {
            val input = EditText(dialog.context)
            input.hint = dialog.getString(hints[i])
            input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or
                InputType.TYPE_NUMBER_FLAG_SIGNED
            input.setSingleLine(true)
            if (current != null) {
                input.setText(format.format(values[i].toDouble()))
            }
            fields[i] = input
            layout.addView(input)
        }
        dialog.setView(layout)
        dialog.addOption(dialog.getString(R.string.button_okay), DialogResult.POSITIVE)
        dialog.addOption(dialog.getString(R.string.button_cancel), DialogResult.NEGATIVE)
    }

    /** Shows the place found, to be confirmed before it is stored. */
    private fun locationConfirmation(location: WeatherLocation): (DialogBuilder<Any?>) -> Unit = { dialog ->
        dialog.setTitle(dialog.getString(R.string.weather_location_fixed))
        dialog.tag = "WEATHER_LOCATION"
        val line = location.coordinates.address?.getAddressLine(0)
        dialog.setMessage(line ?: location.name ?: location.coordinates.formatCoordinates(), false)
        dialog.addOption(dialog.getString(R.string.button_okay), DialogResult.POSITIVE)
        dialog.addOption(dialog.getString(R.string.button_cancel), DialogResult.NEGATIVE)
    }

    companion object {
        /**
         * The location set-up ([setUpLocation]) run for a dialog's button, in the form its coroutine lambda
         * calls it: with its own continuation; returns COROUTINE_SUSPENDED while it waits.
         */
        @JvmStatic
        fun observeInput(manager: WeatherLocationManager?, activity: WeakReference<*>?, completion: kotlin.coroutines.Continuation<Any?>): Any? {
            @Suppress("UNCHECKED_CAST")
            val block: suspend () -> Unit = { manager!!.setUpLocation(activity as WeakReference<Any?>) }
            return block.startCoroutineUninterceptedOrReturn(completion)
        }
    }
}
