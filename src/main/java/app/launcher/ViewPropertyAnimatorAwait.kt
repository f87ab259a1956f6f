package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewPropertyAnimator
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Starts this view animation and suspends until it has ended (or was cancelled); cancelling the coroutine
 * cancels the animation.
 */
suspend fun ViewPropertyAnimator.suspendUntilDone() {
    val animator = this
    suspendCancellableCoroutine<Unit> { continuation ->
        continuation.invokeOnCancellation { animator.cancel() }
        animator.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animator.setListener(null)
                if (continuation.isActive) {
                    continuation.resume(Unit)
                }
            }
        })
        animator.start()
    }
}
