package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Brings a faded card back with the animation it listens to: the quotes card's rotation (rotateWords, kind 3)
 * fades its card out, changes the quote and then reveals the card in a growing circle; the card is made opaque
 * again as the reveal starts (and at its end, should it never have started), so that the circle shows it.
 * [containerView] is the card's view holder (a [ListItemViewHolder]) or its view.
 */
class AnimatorEndListener(val viewType: Int, val containerView: Any) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) = show()

    override fun onAnimationEnd(animation: Animator) = show()

    private fun show() {
        val view = when (containerView) {
            is ListItemViewHolder -> containerView.containerView
            is android.view.View -> containerView
            else -> throw dralalio.launcher.util.SwitchCaseException(viewType)
        }
        view.alpha = 1f
    }
}
