package app.launcher

import android.view.View
import android.view.ViewPropertyAnimator

suspend fun fadeOutThenShowProgress(holder: FirstStartDialog) {
    val animator: ViewPropertyAnimator = holder.positiveButton.animate().alpha(0.0f).setInterpolator(Interpolators.fadeOut).setDuration(250)
    animator.awaitEnd()
    holder.progressBar.setVisibility(View.VISIBLE)
    holder.progressBar.animate().alpha(1.0f).setInterpolator(Interpolators.fadeIn).setDuration(1000)
}
