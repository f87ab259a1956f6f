package app.launcher

import android.view.View
import android.view.ViewPropertyAnimator
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun fadeOutThenShowProgress(holder: FirstStartDialog) {
    val animator: ViewPropertyAnimator = holder.positiveButton.animate().alpha(0.0f).setInterpolator(Interpolators.fadeOut).setDuration(250)
    animator.awaitEnd()
    holder.progressBar.setVisibility(View.VISIBLE)
    holder.progressBar.animate().alpha(1.0f).setInterpolator(Interpolators.fadeIn).setDuration(1000)
}

/**
 * The first-start screen once its terms were accepted (DelayedRunnable kind 14): its button fades out and its
 * progress shows while the launcher is set up, then the screen closes (FirstStartDialog.dismiss slides it away).
 */
class FadeOutProgressCoroutine(private val dialog: FirstStartDialog) : suspend (CoroutineScope) -> Unit {
    /** Its Java launcher hands a continuation too; the coroutine makes its own. */
    constructor(dialog: FirstStartDialog, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(dialog)

    override suspend fun invoke(scope: CoroutineScope) {
        fadeOutThenShowProgress(dialog)
        dialog.dismiss()
    }
}
