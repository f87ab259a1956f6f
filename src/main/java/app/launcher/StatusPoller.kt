/*
 * Keeps the tiles, waits 100 ms and attaches the hooks, then either marks ready or builds a
 * HomeController from the views' parts.
 */
package app.launcher

import kotlinx.coroutines.delay

internal suspend fun StatusPoller.poll() {
    tiles.keep(true)
    delay(100)
    PollerHooks.attach(hookTarget, this)
    if (flag) {
        ready.value = true
    } else {
        HomeController(
            this,
            views.activity,
            views.recyclerView,
            views.viewModel,
            views.listState,
            views.homeViewModel,
            views.dimens,
            views.router,
            views.inputState,
            views.toolbarBox,
        )
    }
}
