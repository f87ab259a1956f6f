package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.ColorFilter
import android.view.ViewPropertyAnimator
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** The view effects of the arcade game's confetti (showConfettiAnimation): tinting its pieces, awaiting its fades. */
object ViewEffects {
    /** Tints the parts of [view]'s animation that [keyPath] names (layer, group, "**" for all below) with [color]. */
    @JvmStatic
    fun addColorFilter(view: LottieAnimationView, color: Int, keyPath: Array<String>) {
        view.addValueCallback(KeyPath(*keyPath), LottieProperty.COLOR_FILTER,
            LottieValueCallback<ColorFilter>(SimpleColorFilter(color)))
    }

    /** Starts [animator] and suspends until it ends; cancelling the caller cancels the animation. */
    suspend fun awaitAnimation(animator: ViewPropertyAnimator) = suspendCancellableCoroutine<Unit> { continuation ->
        animator.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animator.setListener(null)
                if (continuation.isActive) continuation.resume(Unit)
            }
        })
        continuation.invokeOnCancellation { animator.cancel() }
        animator.start()
    }
}
