package app.launcher

class ToggleFlagCoroutine(private val holder: DialogListLoader, private val action: IconRequest) {

    suspend fun toggle() {
        val gate = holder.callbacks.getHolder().presenter
        if (!gate.shouldShowPrompt(false)) {
            return
        }

        (holder.resolver as FeedRepository).rootFeed.add(action)
    }
}
