/*
 * Fades the dialog content in, pauses, then shows and animates the help and close handles before
 * finishing the intro.
 */
package app.launcher

import android.view.View
import kotlinx.coroutines.delay

internal suspend fun AlphabetOnboardingDialog.revealViews(
    helpView: View,
    closeView: View,
) {
    contentView.animate()
        .alpha(1f)
        .setInterpolator(Interpolators.standard)
        .setDuration(300L)
        .await()

    delay(200L)
    // Each view is made visible before its handle animation.
    helpView.visibility = View.VISIBLE
    animateHandle(helpView)

    closeView.visibility = View.VISIBLE
    animateHandle(closeView)

    finishIntro()
}
