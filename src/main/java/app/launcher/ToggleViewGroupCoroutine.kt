/*
 * Waits one millisecond, then gives tap feedback on the host's content group if animate is set.
 */
package app.launcher

import kotlinx.coroutines.delay

internal suspend fun toggleViewGroup(
    animate: Boolean,
    binding: FeaturesPreferenceScreen,
    container: ActivityHost,
) {
    delay(1)
    if (animate) {
        (binding.toggleHelper as AppConfigImpl).performTapFeedback(container.contentGroup())
    }
}
