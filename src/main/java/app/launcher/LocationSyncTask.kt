package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun LocationSyncTask(owner: WeatherManager)
{
    val weather = withContext(Dispatchers.IO) { WeatherCacheLoader(owner) }
    owner.setWeatherState(weather.weather)
    (owner.host as LauncherHost).dispatcher.addListener(owner)
    owner.preferences.registerOnSharedPreferenceChangeListener(owner)
    owner.requirementManager.check(LauncherEvent.ENTER_LOCATION, owner)

    owner.updateIfStale(false, System.currentTimeMillis())
}
