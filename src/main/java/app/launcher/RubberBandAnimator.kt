/*
 * Plays two tick haptics 160 ms apart, each request given the rubber factor.
 */
package app.launcher

import dralalio.launcher.ui.RubberBandLayout
import kotlinx.coroutines.delay

private suspend fun RubberBandLayout.animate(rubberFactor: Float) {
    haptics.createRequest(HapticEffect.TICK) { rubberFactor }
        .perform(this)
    // Cancellation during this suspension skips the second tick.
    delay(160L)
    haptics.createRequest(HapticEffect.TICK) { rubberFactor }
        .perform(this)
}
