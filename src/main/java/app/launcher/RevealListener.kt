package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Shows a view that waits hidden for its circular reveal: the view is made visible when the reveal starts.
 * kind 0: the notification image panel (revealImage); kind 1: the header text (HeaderTextAnimator).
 */
class RevealListener(@JvmField val kind: Int, @JvmField val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            0 -> view.visibility = View.VISIBLE
            else -> {
                view.visibility = View.VISIBLE
                view.alpha = 1f
            }
        }
    }
}
