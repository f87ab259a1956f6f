package app.launcher

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope

/**
 * The preview of the weather dialog (WeatherSettingsPage): cycles through sample weathers
 * (WeatherLocationManager.createTemperatureSamples), each sample's icon and temperature in turn, in the
 * at-a-glance view, as runBannerRotator does for banner items. Runs until its scope ends.
 */
class BannerRotator(
    private val samples: List<CachedWeatherData>,
    private val container: ViewGroup,
    private val imageView: ImageView,
    private val captionView: TextView,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A sample without an icon has nothing to show in the icon view
        val items = samples.mapNotNull { sample -> sample.iconRes?.let { BannerItem(sample.temperature, it) } }
        if (items.isEmpty()) {
            return
        }
        runBannerRotator(items, container, imageView, captionView, context)
    }
}
