/*
 * Fades a view out and shrinks it to 80% over 250 ms, suspends until the animation ends, then
 * removes it from the activity's overlay container.
 */
package app.launcher

import android.view.View
import dralalio.launcher.ui.HomeActivity

suspend fun View.fadeOutAndRemove(activity: HomeActivity) {
    val container = this;

    container
        .animate()
        .alpha(0f)
        .setInterpolator(Interpolators.fade)
        .setDuration(250)
        .scaleX(0.8f)
        .scaleY(0.8f)
        .suspendUntilDone()

    activity.overlayContainer().removeView(container)
}
