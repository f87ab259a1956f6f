/*
 * Waits out the overlay's launch delay, then refreshes the NotificationPopup of the resulting
 * HomeActivity, if one is present.
 */
package app.launcher

import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.launch

suspend fun homeActivityLaunchTask(holder: HomeHolder, launchScope: IconRequest) {
    val activity = (holder.overlay as ActivityLauncher)
        .awaitLaunchDelay().get() ?: return

    if (activity !is HomeActivity)
        return

    val popup = activity.pendingDisposable as? NotificationPopup ?: return
    // The refresh is launched in the popup's own scope and not awaited, so it may outlive this
    // call.
    popup.scope.launch {
        NotificationPopup.RefreshCoroutine(popup, launchScope).invoke()
    }
}
