package app.launcher

import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.CoroutineScope

/**
 * 持续监听 busyState，并交给 activity 处理。
 */
internal fun homeActivityTask(activity: HomeActivity): suspend CoroutineScope.() -> Unit = {
    activity.viewModel().busyState.collect { activity.onBusyStateChanged(it) }
}
