package app.launcher

import android.annotation.SuppressLint
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * One run of the arcade game (the "arcade" search command makes a [BounceTile], which starts this):
 * the game's view is laid over the home screen and the ball set going once the view has its size; a
 * finger on the view moves both paddles sideways. Wall bounces sound; when the ball is lost the view
 * goes away, the score is offered to the best score ([ArcadeBestScore]) and shown with its badge, a new best
 * over confetti (showConfettiAnimation).
 */
@SuppressLint("ClickableViewAccessibility")
suspend fun runBounceGame(tile: BounceTile) = withContext(Dispatchers.Main.immediate) {
    val activity = tile.activity
    val container = activity.overlayContainer() ?: activity.window.decorView as ViewGroup
    val view = tile.dialogs2
    val physics = tile.pendingActions
    val store = ArcadeBestScore(tile.preferences)
    tile.cacheStore = store

    view.setOnTouchListener { _, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val left = MathUtils.clamp(event.x - physics.paddleWidth / 2, 0f, physics.width - physics.paddleWidth)
                physics.paddleRect.offsetTo(left, physics.paddleRect.top)
                physics.shadowRect.offsetTo(left, physics.shadowRect.top)
                view.invalidate()
            }
        }
        true
    }
    container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    physics.tileStore.add(tile)
    val starter = Choreographer.FrameCallback { first ->
        view.lastFrameTimeNanos = first
        view.choreographer.postFrameCallback(view)
    }
    try {
        awaitLayout(view)
        // the ball's clock is the frames' own: the first frame only sets it going
        view.choreographer.postFrameCallback(starter)
        while (true) {
            val event = physics.events.receive()
            if (event === WallBounceEvent) {
                BounceTile.showOverlay(tile, BounceMode.WALL_BOUNCE, physics.centerX / physics.width, 4)
            } else if (event === GameOverEvent) {
                break
            }
        }
    } finally {
        view.choreographer.removeFrameCallback(starter)
        view.choreographer.removeFrameCallback(view)
        physics.tileStore.remove(tile)
        container.removeView(view)
    }

    val score = physics.tickCount
    val previousBest = store.best
    val newBest = store.offer(score)
    DialogUtils.logEvent(tile.stats, "arcade_game_played")
    // a new best score rains confetti over the home screen; the score's message shows either way
    val message = if (newBest) activity.getString(R.string.arcade_new_best)
    else activity.getString(R.string.arcade_best_score, previousBest)
    showConfettiAnimation(newBest, tile, score, message)
}

/** Suspends until [view] has been laid out (its size is known). */
private suspend fun awaitLayout(view: View) {
    if (view.isLaidOut && view.width > 0) return
    suspendCancellableCoroutine { continuation ->
        val listener = object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                v.removeOnLayoutChangeListener(this)
                if (continuation.isActive) continuation.resume(Unit)
            }
        }
        view.addOnLayoutChangeListener(listener)
        continuation.invokeOnCancellation { view.removeOnLayoutChangeListener(listener) }
    }
}
