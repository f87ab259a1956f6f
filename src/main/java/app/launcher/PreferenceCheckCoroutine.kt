/*
 * Initializes the service, sets a remote-config flag if setup is incomplete, then posts a restart
 * check.
 */
package app.launcher

class PreferenceCheckCoroutine(
    val manager: LauncherService,
) {
    suspend fun run() {
        initializeService(manager)
        val preferences = manager.preferences
        if (!SetupState.isComplete(preferences)) {
            (KoinContainer.get().rootScope.get(null, RemoteConfig::class, null) as DefaultRemoteConfig)
                .setFlag(true)
        }
        manager.post {
            // Strictly greater: 3 validation versus 3 unread messages triggers no restart.
            if (manager.validationMessagesCount > manager.currentUnreadMessagesCount) {
                manager.requestRestart()
            }
        }
    }
}
