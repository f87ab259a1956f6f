/*
 * Waits two seconds, then releases the settings container's resource if one exists.
 */
package app.launcher

import kotlinx.coroutines.delay

suspend fun ThemeCompatButton2.releaseAfterDelay() {
    delay(2000L)
    val settingsContainer = this.settingsContainer
    if (settingsContainer != null) {
        settingsContainer.resource.release()
    }
}
