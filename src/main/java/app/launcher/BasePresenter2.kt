package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * The base of a home section presenter (the music row's BluetoothMediaPresenter): it keeps the home
 * screen it shows its rows on ([view]) and the content provider it reads, and runs its work in [scope].
 * It runs while the home screen is shown: registered with the home activity's lifecycle callbacks, it is
 * started with the home screen ([onStart]) and, when the home screen stops, lets go of the receivers it
 * registered ([unregisterDeviceReceiver]).
 */
abstract class BasePresenter2<V, C>(
    @JvmField val view: V,
    @JvmField val contentProvider: C,
) : ClockProvider {

    /** The scope the presenter's work runs in (on the main thread). */
    @JvmField
    val scope: CoroutineScope = MainScope()

    /** Lets go of the receivers the presenter registered while the home screen was shown. */
    abstract fun unregisterDeviceReceiver()

    override fun onStop() {
        unregisterDeviceReceiver()
    }
}
