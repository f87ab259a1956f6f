package app.launcher

import android.Manifest

private suspend fun requestNotificationPermission(activity: CheckoutController, viewModel: TextItem) {
    MathUtils.requestPermission(activity.context, Manifest.permission.POST_NOTIFICATIONS)
    viewModel.updater.onChanged(viewModel.kind, viewModel.state)
}
