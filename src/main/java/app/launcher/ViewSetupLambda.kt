/*
 * Suspend block that asks AppActionHandler.scheduleReminder whether the request can go ahead. If
 * it can, the request is launched from the given view with 128; otherwise the fallback launch runs
 * with the Sync page and 256.
 */
package app.launcher

import android.os.Bundle
import android.view.View
import kotlinx.coroutines.CoroutineScope

class ViewSetupLambda(
    val host: AppActionHandler,
    val state: LaunchRequest,
    val callback: BackgroundSyncController,
    val viewItemAction: View,
    val viewModel: AlarmIcon,
    val viewScope: Bundle,
    val settingsPage: Sync,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (AppActionHandler.scheduleReminder(host, state, callback)) {
            host.launchFromView(state, viewItemAction, viewModel, viewScope, 128)
        } else {
            host.launchFallback(settingsPage, state, viewModel, 256)
        }
    }
}
