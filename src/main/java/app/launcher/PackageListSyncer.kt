/*
 * Loads packages on the IO dispatcher, then prepares the controller and cancels one notification
 * per loaded package.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PackageListSyncer(
    private val batchController: BatchedNotificationController
) {
    suspend operator fun invoke() {
        val n = batchController
        val result = withContext(Dispatchers.IO) { ContextBuilders.loadPackages(n) }
        n.prepare()
        for (t in result.packages) {
            val name = t.reminderShown()
            NotificationHelper.cancel(n.listener, name)
        }
    }
}
