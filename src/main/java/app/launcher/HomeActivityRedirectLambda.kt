/*
 * Runs as a suspend function that collects the FastScroller's event flow with a RedirectEvent
 * built from the activity, 2 and the same state.
 */
package app.launcher

import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.CoroutineScope

internal class HomeActivityRedirectLambda(private val activity: HomeActivity, private val state: FastScroller) :
    suspend (CoroutineScope) -> Nothing {
    // Collecting the event flow never completes
    override suspend fun invoke(p1: CoroutineScope): Nothing {
        state.events.collect(RedirectEvent(activity, 2, state))
    }
}
