/*
 * Starts a game in a fixed order: assets load on a background dispatcher, a controller callback is
 * attached and a transition starts on the root container, and after a two-second delay the start
 * event is launched on the main thread. The controller then registers as an observer and event
 * listener, and its game view is added to the root before size and first-frame setup.
 */
package app.launcher

import app.launcher.game.Callbacks
import app.launcher.game.ControllerCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StartGameAction(private val target: GameController) {

    suspend operator fun invoke() {

        // Load the game data off the main thread, then prepare the screen.
        target.assets = withContext(Dispatchers.Default, AssetLoadingTask(target, null))
        // withContext suspends until AssetLoadingTask returns, so the callback is attached only
        // after target.assets is set.
        Callbacks.attach(target.owner, CallbackWrapper(ControllerCallback(0, target)))
        (target.transitions as TransitionController)
            .prepare(TransitionMode.NONE, DefaultTransition)
            .start(target.activity.rootContainer())

        delay(2000)

        target.scope.launch(
            Dispatchers.Main,
            block = GameEventTask(target, GameEvent.START_GAME, 0.5f, 1.0f, null)
        )
        target.host.observers.register(target)

        val activity = this@StartGameAction.target.activity

        activity.rootContainer().apply {
            addView(this@StartGameAction.target.gameView)
        }

        activity.requests().eventsHolder.addListener(this@StartGameAction.target)

        val width = this@StartGameAction.target.gameView.width
        val height = this@StartGameAction.target.gameView.height
        val density = this@StartGameAction.target.gameView.resources.displayMetrics.density

        // The game receives the view's current width and height in pixels along with the display
        // density.
        this@StartGameAction.target.gameView.game.onSizeChanged(density, width, height)

        this@StartGameAction.target.gameView.choreographer
            .postFrameCallback(FrameCallbackAdapter(1, this@StartGameAction.target.gameView))
    }
}
