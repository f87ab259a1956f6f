/*
 * Waits until the launcher's lifecycle callbacks report ready, then requests a review prompt.
 */
package app.launcher

class LifecycleStarter (
    private val host: ContactController,
) {
    suspend fun runStart() {
        (host.launcher as ActivityLauncher).lifecycleCallbacks.awaitReady()
        (host.contactStore as ReviewPromptManager).requestReview()
    }
}
