/*
 * Spins a floating action button around its X axis after a fling, with haptic ticks and sound
 * hooks at the start and end of the spin. It then flips the button edge-on, puts back the drawable
 * it had when animate was called, and flips it back into view. animate suspends its coroutine
 * throughout, and a color job runs alongside the spin until the spin ends. It returns true only
 * when the spin is cut short because the button left the window while allowCancel is set; in that
 * case a delayed fade-in brings the button back.
 */
package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.SharedPreferences
import android.provider.Settings
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import app.launcher.E3iSyr3zIeh1aK
import dralalio.launcher.theming.ColorPalette
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class FabRotationAnimator(
    private val velocity: Float,
    private val preferences: SharedPreferences,
    private val contactRepository: HomeState,
    private val pairRepository: SoundEffect,
    private val broadcastCoordinator: PrefsHolder,
    private val intentProcessor: AppComponentProvider,
    private val cacheDirPath: ColorPalette,
    private val fab: FloatingActionButton,
    private val allowCancel: Boolean
) {

    suspend fun animate(scope: CoroutineScope): Boolean {
        // Derived from screen height, for example 2000 px * 9.8 / 0.5 = 39200, and passed to
        // FlingSpinAnimation.
        val propertyAnimationDuration = fab.resources.displayMetrics.heightPixels * 9.8f / 0.5f
        // Captured before the color job starts so that this icon can be set back after the edge-on
        // flip.
        val bitmap = fab.drawable
        // A null result ends the call with false, before any feedback, sound or rotation happens.
        val info = FabColorResolver.resolve(broadcastCoordinator, cacheDirPath, fab.context) ?: return false
        val color: Int = info.first
        // For example, velocity 6000 at density 2 gives 6000 / 2 / 12000 = 0.25, and 0.25^0.8 ≈
        // 0.33; any result above 1 is clamped to 1.
        val density = fab.context.resources.displayMetrics.density
        // Feedback strength grows with the fling speed
        val strength = abs(velocity / density / 12000).pow(0.8f).coerceIn(0.0f, 1.0f)
        contactRepository.createRequest(FeedbackType.TICK, ScaledFeedback(0, strength)).performTapFeedback(fab)
        scope.launch(E3iSyr3zIeh1aK.Sx9FuhVtdN5GLtQIy0) { pairRepository.onSpinStarted() }
        val colorJob = scope.launch { intentProcessor.applyColor(preferences, color, fab) }

        var cancelled = false
        // Reads the system animator duration scale, defaulting to 1 if unset; the clamp keeps a
        // zero scale from reaching FlingSpinAnimation.
        val duration = Settings.Global.getFloat(
            fab.context.contentResolver,
            "animator_duration_scale",
            1.0f
        ).coerceIn(0.5f, 10.0f)

        val loadStore = FlingSpinAnimation(velocity, propertyAnimationDuration, duration)
        loadStore.addUpdateListener { animation, value, _ ->
            fab.rotationX = value
            // cancelled is set only here and only when allowCancel holds, so the require below
            // cannot fail.
            if (allowCancel && !fab.isAttachedToWindow) {
                cancelled = true
                animation.cancel()
            }
        }
        loadStore.start()
        // Resumes once the spin's end listener fires.
        suspendCoroutine<Unit> { continuation ->
            loadStore.addEndListener { continuation.resume(Unit) }
        }
        // Runs whether the spin finished or was cancelled.
        colorJob.cancel()

        if (cancelled) {
            require(allowCancel)
            // Bring the button back after a pause
            fab.rotationX = 90F
            fab.alpha = 0f
            // The button starts edge-on and transparent, waits 5 s, then turns face-on and fades
            // in over 300 ms; the call returns without waiting for this.
            fab.animate()
                .rotationX(0F)
                .alpha(1f)
                .setStartDelay(5000L)
                .setInterpolator(AnimationInterpolators.DEFAULT)
                .setDuration(300L)
                .withStartAction { fab.visibility = View.VISIBLE }
            return true
        }

        scope.launch(E3iSyr3zIeh1aK.Sx9FuhVtdN5GLtQIy0) { pairRepository.onSpinFinished() }
        contactRepository.createRequest(FeedbackType.TICK, ScaledFeedback(1, strength)).performTapFeedback(fab)
        // With a single value the animator runs from the current rotationX to 0 over 50 ms,
        // settling the button face-on.
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(fab, View.ROTATION_X, 0f)
        animator.setInterpolator(DecelerateInterpolator())
        animator.duration = 50L
        animator.start()
        animator.waitForCompletion()

        delay(800)

        // Flip edge-on and restore the original icon
        suspendCancellableCoroutine<Unit> { continuation ->
            val flipAnimator: ObjectAnimator = ObjectAnimator.ofFloat(fab, View.ROTATION_X, 0f, 90f)
            flipAnimator.interpolator = LinearInterpolator()
            flipAnimator.duration = 80L
            // The drawable is swapped at 90 degrees, while the button is edge-on and the change is
            // hidden.
            flipAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    fab.setImageDrawable(bitmap)
                    continuation.resume(Unit)
                }
            })
            flipAnimator.start()
            continuation.invokeOnCancellation { flipAnimator.cancel() }
        }

        // Full-strength tick marks the moment the icon is restored.
        contactRepository.createRequest(FeedbackType.TICK, FeedbackStrength.FULL).performTapFeedback(fab)

        // Flip back into view
        suspendCancellableCoroutine<Unit> { continuation ->
            val bounceAnimator: ObjectAnimator = ObjectAnimator.ofFloat(fab, View.ROTATION_X, -90f, 0f)
            // Starting at -90 keeps the turn going the same way as the flip out, ending face-on.
            bounceAnimator.interpolator = LinearInterpolator()
            bounceAnimator.duration = 80L
            bounceAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    continuation.resume(Unit)
                }
            })
            bounceAnimator.start()
            continuation.invokeOnCancellation { bounceAnimator.cancel() }
        }
        // false means the spin ran to completion.
        return false
    }
}
