/*
 * Plays an animation around an image save. The view fades and spins out, stays hidden while the
 * content group is saved, then returns with an overshoot; each animation is awaited, so the save
 * begins only after the view is gone.
 */
package app.launcher

import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.Toast
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.util.ImageSaver
import dralalio.launcher.util.ImageSaver.ImageSaveException

/**
 * Spins the view out, saves the image, then brings the view back.
 */
internal suspend fun ImageSaver.animateImageSave(
    viewHolder: ScreenshotLauncher,
    activity: HomeActivity
) {
    viewHolder.view.apply {
        // Resetting first makes the fade-out start from a visible, upright view.
        alpha = 1f
        rotation = 0f
        animate().alpha(0f).setInterpolator(Interpolators.decelerate).setDuration(1000).rotation(180f).scaleX(0.8f).scaleY(0.8f).awaitAnimator()
        visibility = View.GONE
        try {
            saveImage(activity.contentGroup())
            Toast.makeText(activity, "\uD83D\uDCBE to ${if (BuildFlags.usePicturesFolder) "Pictures folder" else "App's pictures folder"}", Toast.LENGTH_SHORT).show()
        } catch (exception: ImageSaveException) {
            // A failed save is only logged, and the view is still restored below.
            AnalyticsLogger.logError(this@animateImageSave.tag, exception)
        }
        visibility = View.VISIBLE
        animate().alpha(1f).setInterpolator(OvershootInterpolator()).setDuration(250).scaleX(1f).scaleY(1f).rotation(0f).awaitAnimator()
    }
}
