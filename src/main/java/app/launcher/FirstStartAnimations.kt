@file:JvmName("FirstStartAnimations")

package app.launcher

import android.view.View
import android.view.ViewPropertyAnimator

/** Waits for [animator] to end (the first-start screen's background fade, LottieRevealCoroutine). */
suspend fun awaitEnd(animator: ViewPropertyAnimator) = animator.await()

/** Brings a view of the first-start screen in: it fades in as it rises into its place; returns once it is there. */
suspend fun View.animateIn() {
    alpha = 0f
    translationY = resources.displayMetrics.density * 16f
    animate().alpha(1f).translationY(0f).setInterpolator(Interpolators.enter).setDuration(400L).await()
}
