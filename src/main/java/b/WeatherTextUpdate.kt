/*
 * Finds the device location and shows it in a weather plugin's header in place of a loading
 * animation. On success the location is resolved to an address on a background dispatcher and
 * saved. The animation then fades out, the header text is set, haptics may play, the header fades
 * in and callback.finish() runs after a pause. Expected location failures either finish at once or
 * show an error through the same fade sequence, and NoLocationException is reported through
 * deps.clock.
 */
package b

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.TextView
import app.launcher.*
import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException
import dralalio.launcher.weather.location.ExpectedNoLocationException
import dralalio.launcher.weather.location.NoLocationException
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.common.api.ResolvableApiException
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun updateWeatherText(
    animateLocation: Boolean,
    deps: WeatherDependencies,
    contextRef: WeakReference<Context>,
    locationResult: PreferencesHolder,
    ignoreCache: Boolean,
    callback: WeatherPluginCallback,
    pluginView: View,
) {
    // Runs before any suspension point, so the title update is scheduled on every exit path.
    callback.titleBuilder.scheduleUpdate()

    // The non-null assertions throw before any location work starts if either id is absent from
    // pluginView.
    val animationView = pluginView.findViewById<LottieAnimationView>(R.id.animation_view)!!
    val headerTextView = pluginView.findViewById<TextView>(R.id.header_text_view)!!

    val location = try {
        if (animateLocation) {
            deps.locationProvider.getCurrentLocation(contextRef)
        } else {
            // Without animation, the provider request is used only on Android R and later. On
            // older versions SwitchCaseException is thrown, and this function does not catch it,
            // so it reaches the caller.
            when (SdkVersions.isAtLeastR) {
                true -> deps.locationProvider.requestProviderLocation()
                false -> throw SwitchCaseException(false)
            }
        }
    } catch (e: ExpectedNoLocationException) {
        when (e.reason) {
            is ResolvableApiException -> {
                // A resolvable error ends the plugin immediately, with no message and no change to
                // the animation.
                callback.finish()
                return
            }

            else -> {
                val message = callback.context.getString(R.string.error_no_location)

                // Uses the same timings as the success path: a 600 ms wait, a 250 ms fade-out, a
                // 300 ms fade-in and a 2000 ms hold before finish.
                delay(600)

                animationView.animate()
                    .alpha(0f)
                    .setInterpolator(Interpolators.fadeOut)
                    .setDuration(250)
                    .awaitEnd()

                // hide and stop the loading animation
                animationView.visibility = View.GONE
                animationView.R306J8uIRuUc9h7RxW0C6C1nHPVP = false
                animationView.pq4brZfrOPl6UKRlz.JmNrNIHjQJNPcH()

                headerTextView.text = message

                // Haptics play only when the preferences allow them, the header is shown and the
                // platform is R or later, where REJECT and CONFIRM exist.
                if (locationResult.preferences.run { hapticAllowed && headerShown } && SdkVersions.isAtLeastR) {
                    headerTextView.performHapticFeedback(HapticFeedbackConstants.REJECT)
                }

                headerTextView.animate()
                    .alpha(1f)
                    .setInterpolator(Interpolators.fadeIn)
                    .setDuration(300)
                    .awaitEnd()

                delay(2000)

                callback.finish()
                return
            }
        }
    } catch (e: NoLocationException) {
        val message =
            callback.context.getString(R.string.error_no_location)
        // Returns without calling callback.finish(), unlike the other exits.
        deps.clock.report(e, message)
        return
    }

    // The address is resolved on the background dispatcher and saved before any UI change.
    // ignoreCache is passed on as useTrunkPrefix.
    val customAddress = withContext(CoroutineDispatchers.background) { deps.resolveAddress(location) }
    deps.settings.saveLocation(
        location = customAddress,
        useTrunkPrefix = ignoreCache
    )

    // Falls back to formatted coordinates when no address was resolved.
    val locationFound = customAddress.address?.toDisplayName() ?: customAddress.formatCoordinates()

    delay(600)

    animationView.animate()
        .alpha(0f)
        .setInterpolator(Interpolators.fadeOut)
        .setDuration(250)
        .awaitEnd()

    // hide and stop the loading animation
    animationView.visibility = View.GONE
    animationView.R306J8uIRuUc9h7RxW0C6C1nHPVP = false
    animationView.pq4brZfrOPl6UKRlz.JmNrNIHjQJNPcH()

    headerTextView.text = locationFound

    if (locationResult.preferences.run { hapticAllowed && headerShown } && SdkVersions.isAtLeastR) {
        headerTextView.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
    }

    headerTextView.animate()
        .alpha(1f)
        .setInterpolator(Interpolators.fadeIn)
        .setDuration(300)
        .awaitEnd()

    // Keeps the location text on screen for two seconds before the plugin finishes.
    delay(2000)

    callback.finish()
}
