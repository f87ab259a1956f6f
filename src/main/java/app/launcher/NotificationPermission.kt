/*
 * Asks the shared PermissionManager for notification permission, then marks the item's kind and
 * state visited.
 */
package app.launcher

import android.Manifest

private suspend fun requestNotificationPermission(activity: CheckoutController, viewModel: TextItem) {
    KoinContainer.get().koin.get<PermissionManager>().requestPermission(Manifest.permission.POST_NOTIFICATIONS)
    viewModel.updater.markVisited(viewModel.kind, viewModel.state)
}
