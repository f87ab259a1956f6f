package app.launcher

import android.animation.ValueAnimator
import android.os.PowerManager
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun FirstStartDialog.lottieRevealCoroutine() {
    delay(600L)

    awaitEnd(backgroundView.animate()
        .alpha(1f)
        .setInterpolator(Interpolators.FADE)
        .setDuration(1000)
        .withLayer())

    contentContainer.visibility = View.VISIBLE

    val logo: LottieAnimationView = logoView
    logo.pHAaByufTynfWu0()
    val logoAnimator = logo.pq4brZfrOPl6UKRlz.animator
    if (logoAnimator == null || !logoAnimator.running) {
        // A stopped logo animation would never complete, so don't wait; report it when animations are off
        var animationsEnabled = true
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
        suspendCancellableCoroutine<Unit> { continuation ->
            val listener = AnimationEndListener(logo, continuation, 0)
            logoAnimator.addCompletionListener(listener)
            continuation.invokeOnCancellation(ViewCancelAction(logo, 8, listener))
        }
    }

    uspText.animateIn()
    delay(400L)

    termsContainer.visibility = View.VISIBLE
    positiveButton.visibility = View.INVISIBLE
    legalText.animateIn()
    delay(400L)
    positiveButton.visibility = View.VISIBLE
    positiveButton.animateIn()
}
