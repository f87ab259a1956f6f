package app.launcher

import kotlinx.coroutines.delay

private suspend fun toggleViewGroup(
    animate: Boolean,
    binding: FeaturesPreferenceScreen,
    container: ActivityHost,
) {
    delay(1)
    if (animate) {
        (binding.toggleHelper as DefaultToggleHelper).performTapFeedback(container.contentGroup())
    }
}
