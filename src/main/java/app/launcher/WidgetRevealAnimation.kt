/*
 * Plays a timed sequence: a haptic tap on the circle view, a 500 ms circular reveal centred on it,
 * then a CircleOutlineProvider outline on the video with both images shown. Each delay suspends,
 * so cancelling the coroutine stops the sequence at that point.
 */
package app.launcher

import android.animation.Animator
import android.view.View
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatImageView
import dralalio.launcher.R
import kotlinx.coroutines.delay

internal class WidgetRevealAnimation(
    private val host: AppContext,
    private val circleView: View,
    private val videoView: VideoView,
    private val posterImage: AppCompatImageView,
    private val overlayImage: AppCompatImageView
) {

    suspend fun play() {
        delay(100)
        val state = host.config as HapticManager
        val request: AbstractRequest = state.createRequest(HapticFeedbackType.NONE, HapticSource.DEFAULT)
        request.invoke(circleView)
        delay(270)
        // Centre in parent coordinates, truncated: x 100 and width 50 give 125.
        val cx = (circleView.x + circleView.width / 2.0f).toInt()
        val cy = (circleView.y + circleView.height / 2.0f).toInt()
        val revealAnim: Animator = ViewAnimations.createRevealAnimator(circleView, cx, cy)
        revealAnim.interpolator = AnimationInterpolators.INTERPOLATOR
        revealAnim.duration = 500
        revealAnim.start()
        // The outline and images change 10 ms after the reveal starts, while it is still running.
        delay(10)
        videoView.outlineProvider = CircleOutlineProvider(circleView.resources.getDimension(R.dimen.material8))
        posterImage.visibility = View.VISIBLE
        overlayImage.visibility = View.VISIBLE
    }
}
