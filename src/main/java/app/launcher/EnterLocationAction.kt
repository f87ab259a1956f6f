package app.launcher

import android.view.View

/**
 * The click of the weather's "enter your location" card (WeatherManager's ENTER_LOCATION prompt): it
 * starts the weather location set-up of WeatherLocationManager, the WeatherLocationService binding.
 */
class EnterLocationAction(listener: WeatherManager) : PromptCallback(listener) {
    override fun onPositiveClick(item: TextItem, optionsView: View) {
        KoinContainer.get().koin.get<WeatherLocationService>().scheduleUpdate()
    }
}
