package app.launcher

import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One run of the arcade game (the "arcade" search command makes a [BounceTile], which starts this): the first
 * commit's [StartGameAction] starts it (the best score loaded, back ends it, the home screen's content faded out, the
 * game's view laid over the home screen, the finger's touches sent to the paddles and the ball set going); here wall
 * bounces sound until the game is over (the ball lost, or back pressed), then the view goes, the home screen's content
 * comes back, the score is offered to the best score ([ArcadeBestScore]) and shown with its badge, a new best over confetti
 * (showConfettiAnimation).
 */
suspend fun runBounceGame(tile: BounceTile) = withContext(Dispatchers.Main.immediate) {
    val activity = tile.activity
    val view = tile.dialogs2
    val physics = tile.pendingActions
    try {
        StartGameAction(tile)()
        while (true) {
            val event = physics.events.receive()
            if (event === WallBounceEvent) {
                BounceTile.showOverlay(tile, BounceMode.WALL_BOUNCE, physics.centerX / physics.width, 4)
            } else if (event === GameOverEvent) {
                break
            }
        }
    } finally {
        // the ball stops where it is: the frame loop ends with its next frame
        physics.finished = true
        view.choreographer.removeFrameCallback(view)
        physics.tileStore.remove(tile)
        activity.requests().eventsHolder.removeListener(tile)
        activity.rootContainer().removeView(view)
        tile.transitions.prepare(TransitionMode.ALL, DefaultTransition).start(activity.rootContainer())
    }

    val store = tile.cacheStore
    val score = physics.tickCount
    val previousBest = store.best
    val newBest = store.offer(score)
    DialogUtils.logEvent(tile.stats, "arcade_game_played")
    // a new best score rains confetti over the home screen; the score's message shows either way
    val message = if (newBest) activity.getString(R.string.arcade_new_best)
    else activity.getString(R.string.arcade_best_score, previousBest)
    showConfettiAnimation(newBest, tile, score, message)
}
