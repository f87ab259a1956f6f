package app.launcher

import kotlin.math.roundToInt
import kotlinx.coroutines.coroutineScope

/** Number formatting for values shown in the UI. */
object FloatUtils {
    /** [percent] (0..100) as whole-number text, without the sign: 57.4 -> "57". */
    @JvmStatic
    fun formatPercent(percent: Double): String = percent.roundToInt().toString()

    /**
     * Runs the coin's toss ([FabRotationAnimator.animate]) in a scope of its own, which waits for the sounds and
     * the colour it starts: whether the coin left the screen.
     */
    suspend fun awaitResult(animator: FabRotationAnimator): Boolean = coroutineScope { animator.animate(this) }
}
