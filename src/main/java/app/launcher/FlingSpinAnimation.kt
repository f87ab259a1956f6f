package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * The spin of a coin tossed with [velocity] (px/s, the swipe's) against [gravity] (px/s²): it stays in the air for
 * the time a throw at that speed takes to come down (at least 400 ms), stretched by the system's animator
 * [durationScale], and turns over a whole number of times, more the harder it was thrown, the way it was thrown.
 * Its value is the coin's angle (degrees, within one turn), ending at 0.
 */
class FlingSpinAnimation(velocity: Float, gravity: Float, durationScale: Float) {
    private val animator: ValueAnimator
    private val endListeners = ArrayList<(FlingSpinAnimation) -> Unit>()
    private var ended = false
    /** The turning speed (degrees a second): the spin is even. */
    private val speed: Float

    init {
        val airtime = if (gravity > 0f) 2f * abs(velocity) / gravity else 0f
        val duration = (max(0.4f, airtime) * 1000f * durationScale).toLong()
        val turns = max(1, (abs(velocity) / 1000f).roundToInt())
        val total = 360f * turns * (if (velocity < 0f) -1f else 1f)
        speed = total * 1000f / duration
        animator = ValueAnimator.ofFloat(0f, total)
        animator.duration = duration
        animator.interpolator = LinearInterpolator()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                ended = true
                for (listener in ArrayList(endListeners)) listener(this@FlingSpinAnimation)
            }
        })
    }

    /** Hears each frame: this animation, the coin's angle and its turning speed (degrees a second). */
    fun addUpdateListener(listener: (FlingSpinAnimation, Float, Float) -> Unit) {
        animator.addUpdateListener { animation ->
            val angle = animation.animatedValue as Float
            listener(this, angle % 360f, speed)
        }
    }

    /** Hears the end of the spin (landed or cancelled); at once where it is over already. */
    fun addEndListener(listener: (FlingSpinAnimation) -> Unit) {
        if (ended) listener(this) else endListeners.add(listener)
    }

    fun start() = animator.start()

    /** Stops the spin where it is; the end listeners hear of it. */
    fun cancel() = animator.cancel()
}
