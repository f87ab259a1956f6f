package app.launcher

import android.os.Handler
import android.os.Looper
import android.view.View

/**
 * The click of the weather's "enter your location" card (WeatherManager's ENTER_LOCATION prompt): it posts a
 * [PostTask], which starts the weather location set-up of its [requester] (WeatherLocationManager, the
 * WeatherLocationService binding) and has the weather fetched for the place set once the set-up has ended.
 */
class EnterLocationAction(listener: WeatherManager) : PromptCallback(listener) {

    /** The location set-up the card starts. */
    @JvmField
    val requester: LocationRequester = KoinContainer.get().koin.get<WeatherLocationService>()

    override fun onPositiveClick(item: TextItem, optionsView: View) {
        Handler(Looper.getMainLooper()).post(PostTask(this))
    }
}
