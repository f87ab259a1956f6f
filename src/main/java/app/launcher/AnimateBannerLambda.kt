/*
 * Slides the overlay up from just below the container, waits for the reveal animation to finish
 * plus 400 ms, then highlights the text view if there is one.
 */
package app.launcher

import android.view.View
import kotlinx.coroutines.delay

private suspend fun AnimateBannerLambda(
    host: PurchaseHighlightOverlay
) {
    val textView = host.overlayText
    textView?.let {
        it.elevation = 0f
    }

    val container = host.contentContainer
    val overlay = host.overlayView

    overlay.y = container.height.toFloat()
    overlay.visibility = View.VISIBLE

    // With a container 1000 high and an overlay 200 high, the target is 800, which lines up the
    // two bottom edges.
    val targetY = (container.height - overlay.height).toFloat()

    val revealAnimator = host.revealAnimator
    revealAnimator.start(targetY)
    revealAnimator.await()
    delay(400)

    textView?.let {
        host.buttonText = it
        host.applyHighlight(it)
    }
}
