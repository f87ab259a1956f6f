package app.launcher

/**
 * The weather shown for now at a glance (AtAGlanceInfo.weather), as WeatherData.getCurrentPeriod works it out
 * (a CachedWeatherData): the formatted temperature and the condition's icon, valid until [forecast], the time
 * (ms) at which the forecast says the condition changes.
 */
open class CurrentPeriod(
    @JvmField val forecast: Long,
    @JvmField val temperature: CharSequence,
    /** The condition's drawable resource, null when there is no icon for it. */
    @JvmField val iconRes: Int?,
) {
    /** The condition's icon, as the at-a-glance line shows it. */
    fun getIcon(context: android.content.Context): android.graphics.drawable.Drawable? =
        iconRes?.let { context.getDrawable(it) }
}
