/*
 * After 150 ms, hides the host, marks it animating in, then starts its enter animation.
 */
package app.launcher

import kotlinx.coroutines.delay

suspend fun showAnimatingInCoroutine(host: SheetSession) {
    delay(150L)
    host.isVisible = false
    host.stateHolder.setState(ItemState.ANIMATING_IN)
    host.animateIn(host.presenter.enterAnimation)
}
