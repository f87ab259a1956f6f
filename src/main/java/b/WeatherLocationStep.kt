package b

import android.content.Context
import android.content.SharedPreferences
import android.location.Address
import android.location.Location
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.launcher.CachedLocation
import app.launcher.ClassKeys
import app.launcher.CustomAddress
import app.launcher.ErrorReporter
import app.launcher.FlagConfig
import app.launcher.HapticManager
import app.launcher.KoinContainer
import app.launcher.LocationFinder2
import app.launcher.SettingsSource
import app.launcher.WeatherLocationSource
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import dralalio.launcher.R

/*
 * What the weather location dialog's "use my location" step (updateWeatherText, WeatherTextUpdate.kt) works
 * with: WeatherLocationManager shows the locating dialog (a locating animation over its header text) when the
 * device's location is chosen as the weather's and runs the step in it.
 */

/**
 * The step's helpers: [locationProvider] finds the device's location, [clock] tells the user why none could be
 * had, [settings] keeps the place found; [resolveAddress] names the place at a location (blocking: the step
 * calls it on the background dispatcher).
 */
class WeatherDependencies(
    @JvmField val locationProvider: LocationFinder2,
    @JvmField val clock: LocationErrorReporter,
    @JvmField val settings: WeatherLocationSettings,
    @JvmField val places: WeatherLocationSource,
) {
    /** The place at [location]: its coordinates with the address the geocoder finds there, if any. */
    fun resolveAddress(location: Location): CustomAddress =
        places.resolvePlace(CachedLocation(location.latitude.toFloat(), location.longitude.toFloat()))
}

/** Keeps the weather's location in the weather settings ([source], WeatherPrefs). */
class WeatherLocationSettings(@JvmField val source: SettingsSource) {
    /** Stores [location] as the weather's place; [useTrunkPrefix]: it follows the device's location from now on. */
    fun saveLocation(location: CustomAddress, useTrunkPrefix: Boolean) {
        source.saveLocation(location, useTrunkPrefix)
    }
}

/**
 * Tells the user that the device's location could not be found: the error is logged, [message] shows as a
 * toast, and the step that failed ends ([onReported]: its dialog closes).
 */
class LocationErrorReporter(@JvmField val context: Context, private val onReported: () -> Unit) {
    fun report(error: Throwable, message: String) {
        ErrorReporter.logError(error)
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        onReported()
    }
}

/**
 * The locating dialog as the step sees it: [context] (the dialog's), [titleBuilder] (its header and animation)
 * and [finish], which closes it.
 */
class WeatherPluginCallback(
    @JvmField val context: Context,
    @JvmField val titleBuilder: LocatingTitleBuilder,
    private val onFinish: () -> Unit,
) {
    fun finish() = onFinish()
}

/**
 * The head of the locating dialog ([view]: its animation_view and header_text_view). [scheduleUpdate] puts it
 * in its locating state: the header text hidden until the place is found, the locating animation playing.
 */
class LocatingTitleBuilder(@JvmField val view: View) {
    fun scheduleUpdate() {
        val header = view.requireViewById<TextView>(R.id.header_text_view)
        header.alpha = 0f
        val animation = view.requireViewById<LottieAnimationView>(R.id.animation_view)
        animation.visibility = View.VISIBLE
        animation.alpha = 1f
        animation.setAnimation(R.raw.animation_locating)
        animation.repeatCount = LottieDrawable.INFINITE
        animation.playAnimation()
    }
}

/** Whether the launcher's haptic feedback switch is on. */
val SharedPreferences.hapticAllowed: Boolean
    get() = getBoolean("dralalio.launcher.key.ALLOW_HAPTIC_FEEDBACK", true)

/** Whether the system plays haptic feedback (its vibrate/haptic setting), as the launcher's HapticManager reads it. */
val SharedPreferences.headerShown: Boolean
    get() = (KoinContainer.get().rootScope.get(null, ClassKeys.of(HapticManager::class.java), null) as HapticManager)
        .systemHapticsEnabled

/** The place's name as the weather shows it (its locality, else its area). */
fun Address.toDisplayName(): String? = FlagConfig.formatAddress(this)

/**
 * Whether the animation plays on (lottie's own autoplay flag, private to the view): false pauses it, so it
 * does not start again when the view is shown.
 */
var LottieAnimationView.R306J8uIRuUc9h7RxW0C6C1nHPVP: Boolean
    get() = isAnimating
    set(value) {
        if (value) playAnimation() else pauseAnimation()
    }

/** The view's animation drawable (lottie's private lottieDrawable), as far as the step stops it. */
val LottieAnimationView.pq4brZfrOPl6UKRlz: LottieDrawableControl
    get() = LottieDrawableControl(this)

/** Stops the animation of [view]'s drawable: [JmNrNIHjQJNPcH] cancels it (lottie's cancelAnimation). */
class LottieDrawableControl(@JvmField val view: LottieAnimationView) {
    fun JmNrNIHjQJNPcH() {
        view.cancelAnimation()
    }
}
