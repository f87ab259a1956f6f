/*
 * Runs the first-start dialog's staged reveal as one suspend sequence: a pause, a background fade,
 * the logo's Lottie animation, then the text and terms with the positive button last. Each stage
 * starts only after the previous await or delay returns. LottieRevealCoroutine wraps the sequence
 * as a suspend function type.
 */
package app.launcher

import android.animation.ValueAnimator
import android.os.PowerManager
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun FirstStartDialog.lottieRevealCoroutine() {
    // Holds 600 ms before any view changes.
    delay(600L)

    awaitEnd(backgroundView.animate()
        .alpha(1f)
        .setInterpolator(Interpolators.FADE)
        .setDuration(1000)
        .withLayer())

    // The root is shown only after the background fade has been awaited.
    rootView.visibility = View.VISIBLE

    val logo: LottieAnimationView = logoView
    logo.playAnimation()
    // If the logo isn't animating right after playAnimation, no end event is awaited.
    if (!logo.isAnimating) {
        // A stopped logo animation would never complete, so don't wait; report it when animations are off
        var animationsEnabled = true
        // Where the animator flag can't be queried, power-save mode decides instead.
        if (SdkVersions.canQueryAnimatorsEnabled) {
            animationsEnabled = ValueAnimator.areAnimatorsEnabled()
        } else {
            val powerManager = logo.context.getSystemService("power") as PowerManager?
            if (powerManager != null && powerManager.isPowerSaveMode) {
                animationsEnabled = false
            }
        }
        if (!animationsEnabled) {
            ErrorReporter.report(IllegalStateException("Animation must run before calling waitForCompletion to ensure it completes"))
        }
    } else {
        // Suspends until the listener resumes the continuation; cancellation passes the logo and
        // listener to ViewCancelAction.
        suspendCancellableCoroutine<Unit> { continuation ->
            val listener = AnimationEndListener(logo, continuation, 0)
            logo.addAnimatorListener(listener)
            continuation.invokeOnCancellation(ViewCancelAction(logo, 8, listener))
        }
    }

    uspText.animateIn()
    delay(400L)

    termsContainer.visibility = View.VISIBLE
    // INVISIBLE keeps the button's layout space while the legal text animates.
    positiveButton.visibility = View.INVISIBLE
    legalText.animateIn()
    delay(400L)
    positiveButton.visibility = View.VISIBLE
    positiveButton.animateIn()
}

/** The reveal as [FirstStartDialog] launches it on its scope once the screen is laid out. */
class LottieRevealCoroutine(private val dialog: FirstStartDialog) : suspend (CoroutineScope) -> Unit {
    /** Its Java launcher hands a continuation too; the coroutine makes its own. */
    constructor(dialog: FirstStartDialog, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(dialog)

    /**
     * The scope is ignored; the reveal runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = dialog.lottieRevealCoroutine()
}
