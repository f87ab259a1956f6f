package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * What the home screen runs when the clock and the widget swap places (the SWAP_CLOCK_WITH_WIDGET
 * setting): its layout changed, so the at-a-glance row and the widget stack are made again for it.
 */
class SwapClockWithWidgetTask(
    @JvmField val screen: HomeViewState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        screen.onLayoutChanged()
    }
}
