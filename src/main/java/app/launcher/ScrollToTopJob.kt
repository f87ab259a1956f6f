/*
 * Waits 100 ms, then sends SMOOTH_SCROLL_TO_TOP through owner.launcher.events.
 */
package app.launcher

import kotlinx.coroutines.delay

class ScrollToTopJob(private val owner: ViewState) {

    companion object {
        private const val SMOOTH_SCROLL_DELAY_MS = 100L
    }

    suspend operator fun invoke(): Unit {
        delay(SMOOTH_SCROLL_DELAY_MS)
        owner.launcher.events.send(EasterEggId.SMOOTH_SCROLL_TO_TOP)
    }
}
