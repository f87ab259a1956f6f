package app.launcher

import com.google.android.material.floatingactionbutton.FloatingActionButton
import dralalio.launcher.theming.ColorPalette
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.math.abs

/**
 * The floating button's coin flip (HomeViewState.onFabSwipe): the button turns over once per 1000 px/s of
 * the swipe, the way the swipe went, and ends face up. The easter egg check that follows a flip in the first
 * commit is EasterEggCheckCoroutine's checkEasterEgg (out with FabRotationAnimator).
 */
class CoinFlipTask(
    private val controller: FabIconController,
    private val button: FloatingActionButton,
    private val icon: FabIcon,
    private val palette: ColorPalette,
    private val velocity: Float,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val turns = maxOf(1, (abs(velocity) / 1000f).toInt())
        val angle = 360f * turns * (if (velocity < 0) -1 else 1)
        suspendCancellableCoroutine<Unit> { cont ->
            val animator = button.animate().rotationYBy(angle).setDuration(300L * turns)
                .withEndAction { button.rotationY = 0f; if (cont.isActive) cont.resume(Unit) }
            cont.invokeOnCancellation { animator.cancel(); button.rotationY = 0f }
            animator.start()
        }
    }
}
