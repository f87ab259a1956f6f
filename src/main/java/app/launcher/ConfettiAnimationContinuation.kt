/*
 * Shows a message dialog, optionally over a looping full-screen confetti animation that fades in
 * before the dialog is shown and fades out afterward. When confetti is on, a Lottie view is tinted
 * from a four-color palette, added to the activity's root layout, and faded in over two seconds.
 * The function suspends until that fade-in finishes. The dialog is then shown through
 * AnalyticsLogger, after which the view fades out and is removed from the same root layout.
 */
package app.launcher

import android.view.View
import android.widget.ImageView
import dralalio.launcher.R
import com.airbnb.lottie.LottieAnimationView

suspend fun showConfettiAnimation(
    showConfetti: Boolean,
    host: BounceTile,
    slot: Int,
    message: String,
) {
    var confettiView: View? = null
    if (showConfetti) {
        val palette = GradientPalette(4)
        val activity = host.activity
        val view = LottieAnimationView(activity)
        // Each confetti group gets one palette color, indexes 0 to 3, and the "**" key path
        // matches every layer nested inside that group.
        ViewEffects.addColorFilter(view, palette.getColor(activity, 0).backgroundColor,
            arrayOf("SmallConfetti", "BlueConfetti", "**"))
        ViewEffects.addColorFilter(view, palette.getColor(activity, 1).backgroundColor,
            arrayOf("SmallConfetti", "RedConfetti", "**"))
        ViewEffects.addColorFilter(view, palette.getColor(activity, 2).backgroundColor,
            arrayOf("SmallConfetti", "GreenConfetti", "**"))
        ViewEffects.addColorFilter(view, palette.getColor(activity, 3).backgroundColor,
            arrayOf("SmallConfetti", "YellowConfetti", "**"))
        view.setAnimation(R.raw.animation_confetti)
        // A repeat count of -1 loops the animation without end, so it keeps playing until the view
        // is removed.
        view.setRepeatCount(-1)
        view.setScaleType(ImageView.ScaleType.CENTER_CROP)
        view.playAnimation()
        // Anchor every side of the view to the parent so it fills the root layout.
        val params = AnchorLayoutParams(0, 0)
        params.leftAnchor = 0
        params.topAnchor = 0
        params.rightAnchor = 0
        params.bottomAnchor = 0
        // The view starts fully transparent so the alpha animation below fades it in.
        view.setAlpha(0f)
        activity.rootLayout().addView(view, params)
        val anim = view.animate().alpha(1f)
            .setInterpolator(AnimationInterpolators.fadeIn).setDuration(2000L)
        confettiView = view
        ViewEffects.awaitAnimation(anim)
    }
    val dialogHost = host.dialogHost
    val message = ConfettiMessage(showConfetti, host, slot, message)
    AnalyticsLogger.showMessageDialog(dialogHost, message)
    // This is only set when confetti was shown, so without confetti nothing is faded out or
    // removed.
    if (confettiView != null) {
        val anim = confettiView.animate().alpha(0f)
            .setInterpolator(AnimationInterpolators.fadeOut).setDuration(2000L)
        ViewEffects.awaitAnimation(anim)
        host.activity.rootLayout().removeView(confettiView)
    }
}
