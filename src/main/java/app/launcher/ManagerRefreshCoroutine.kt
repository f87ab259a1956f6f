/*
 * Suspending wrapper that reinitializes the given database updater when invoked.
 */
package app.launcher

class ManagerRefreshCoroutine(val manager: DatabaseUpdater) {

    suspend fun invoke() {
        manager.reinitialize()
    }
}
