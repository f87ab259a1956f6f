/*
 * Loads cached weather on the IO dispatcher, then registers the owner for clock, preference and
 * requirement events before a staleness check.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LocationSyncTask(owner: WeatherManager)
{
    val weather = withContext(Dispatchers.IO) { WeatherCacheLoader(owner) }
    // Runs back on the caller's context once the IO load finishes.
    owner.weatherState = weather.weather
    (owner.dispatcher as ClockDisplay).listeners.addListener(owner)
    owner.preferences.registerOnSharedPreferenceChangeListener(owner)
    owner.requirementManager.check(LauncherEvent.ENTER_LOCATION, owner)

    owner.updateIfStale(false, System.currentTimeMillis())
}
