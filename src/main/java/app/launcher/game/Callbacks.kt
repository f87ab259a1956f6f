package app.launcher.game

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.lifecycle.LifecycleOwner

/**
 * The back presses of the activity the arcade game runs in (StartGameAction): app.launcher.Callbacks is another class,
 * a dialog's close callback.
 */
object Callbacks {
    /**
     * Hands the back presses of [owner] (an activity) to [callback] while [owner] is started; the callback is taken
     * out when [owner] is destroyed, or when it removes itself.
     */
    fun attach(owner: LifecycleOwner, callback: OnBackPressedCallback) {
        (owner as OnBackPressedDispatcherOwner).onBackPressedDispatcher.addCallback(owner, callback)
    }
}
