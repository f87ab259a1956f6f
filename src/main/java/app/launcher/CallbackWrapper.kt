package app.launcher

import androidx.activity.OnBackPressedCallback

/**
 * A back callback, enabled from the start, that hands each back press to [action] together with itself, so that the
 * action may take the callback out again (the arcade game's, game.ControllerCallback kind 0).
 */
class CallbackWrapper(private val action: (OnBackPressedCallback) -> Unit) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        action(this)
    }
}
