/*
 * Adds the icon request to the repository's root feed, but only when the presenter's
 * shouldShowPrompt(false) check allows it.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

class ToggleFlagCoroutine(private val holder: DialogListLoader, private val action: IconRequest) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = toggle()

    suspend fun toggle() {
        val gate = holder.callbacks.getHolder().presenter
        if (!gate.shouldShowPrompt(false)) {
            return
        }

        (holder.resolver as FeedRepository).rootFeed.add(action)
    }
}
