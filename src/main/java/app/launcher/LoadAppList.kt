/*
 * Builds the app item list on the worker dispatcher, then gives it to the controller.
 */
package app.launcher

import kotlinx.coroutines.withContext

internal suspend fun loadAppList(launcher: BatchedNotificationController) {
    val items = withContext(AppDispatchers.worker) { AppListLoadTask(launcher).run() as List<AppItem> }
    launcher.updateItems(items, false)
}
