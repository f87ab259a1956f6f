package app.launcher.game

import androidx.activity.OnBackPressedCallback
import app.launcher.BounceTile
import app.launcher.GameOverEvent

/**
 * What a back press does to the arcade game ([target], a BounceTile), by kind: 0 ends the game while it runs (the view
 * goes, the score shows, as when the ball is lost); after the game the callback leaves and the press goes on to the
 * activity. app.launcher.ControllerCallback is another class, the media player's session callback.
 */
class ControllerCallback(private val kind: Int, private val target: Any) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        when (kind) {
            0 -> {
                val tile = target as BounceTile
                callback.remove()
                val physics = tile.pendingActions
                if (!physics.finished) {
                    physics.events.send(GameOverEvent)
                } else {
                    tile.activity.onBackPressedDispatcher.onBackPressed()
                }
            }
            else -> throw IllegalArgumentException("No back action of kind $kind")
        }
    }
}
