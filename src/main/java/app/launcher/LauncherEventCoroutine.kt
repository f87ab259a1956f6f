/*
 * Reads the activity reference through the home repository, cast to ActivityLauncher, then turns
 * off updates on the app component.
 */
package app.launcher

class LauncherEventCoroutine(val receiver: LauncherDefaultManager) {

    suspend fun invoke() {
        (receiver.homeRepository as ActivityLauncher).lifecycleCallbacks.getActivityRef()
        receiver.appComponent.updateAllowed(false)
    }
}
