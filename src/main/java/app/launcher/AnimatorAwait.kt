@file:JvmName("AnimatorAwaits") // AnimatorAwaitKt is the Java class of that name: the two would share one class file
package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewPropertyAnimator
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Starts the view animation and suspends until it ends; cancelling the caller cancels the
 * animation.
 */
suspend fun ViewPropertyAnimator.await() {
    suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { cancel() }
        setListener(object : AnimatorListenerAdapter() {
            private var ended = false

            override fun onAnimationEnd(animation: Animator) {
                if (ended) return
                ended = true
                setListener(null)
                if (continuation.isActive) continuation.resume(Unit)
            }
        })
        start()
    }
}

/**
 * Starts the animator (unless it already runs) and suspends until it ends; cancelling the
 * caller cancels the animator.
 */
suspend fun Animator.await() {
    suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { cancel() }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animation.removeListener(this)
                if (continuation.isActive) continuation.resume(Unit)
            }
        })
        if (!isStarted) start()
    }
}

/** [await] under the name the screenshot button's and the text fades' animations call it by. */
suspend fun ViewPropertyAnimator.awaitAnimator() = await()

/**
 * Suspends until the spring of this animator comes to rest (at once when it is not running);
 * cancelling the caller cancels the spring.
 */
suspend fun ElevationAnimator.await() {
    if (!running) return
    suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { cancel() }
        addListener(object : ElevationListener {
            override fun onSpringAtRest(animator: ElevationAnimator, canceled: Boolean) {
                animator.removeListener(this)
                if (continuation.isActive) continuation.resume(Unit)
            }
        })
    }
}

/** [await] under the name the onboarding previews call it by. */
suspend fun ViewPropertyAnimator.awaitEnd() = await()

/** [await] under the name the quotes card's rotation (rotateWords) calls it by. */
suspend fun ViewPropertyAnimator.awaitAnimationEnd() = await()

/**
 * [await] of [animator], handed in rather than called on (the alphabet onboarding's handles and its
 * fade-out, HideAlphabetRootCoroutine).
 */
@JvmName("awaitAnimatorOf") // the extension above has the same JVM signature
suspend fun awaitAnimator(animator: ViewPropertyAnimator) = animator.await()

/**
 * Suspends until [animator] ends: the fade-out of a typed title before the next label is typed
 * (TypewriterAnimator).
 */
suspend fun awaitAnimation(animator: ViewPropertyAnimator) = animator.await()

/** [await] under the name the icon-style slideshow's fade-out calls it by (SlideshowLoop). */
@JvmName("awaitAnimationOf") // the function above has the same JVM signature
suspend fun ViewPropertyAnimator.awaitAnimation() = await()

/**
 * Suspends until this started animator ends (at once where it is not running: the coin flip's settling turn,
 * FabRotationAnimator); cancelling the caller cancels the animator.
 */
suspend fun Animator.waitForCompletion() {
    if (isStarted) await()
}
