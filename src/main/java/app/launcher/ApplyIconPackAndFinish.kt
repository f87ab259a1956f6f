/*
 * Launches a coroutine that applies an icon pack by package name, notifies the activity only when
 * applying succeeded, then always finishes it.
 */
package app.launcher

import dralalio.launcher.icon.icon_pack.ApplyIconPackActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.applyIconPackAndFinish(
    activity: ApplyIconPackActivity,
    packageName: String
) = launch {
    val applied = activity.appContainer.applyIconPackFromActivity(activity.syncScope, packageName, activity)
    if (applied) activity.onIconPackApplied()
    activity.finish()
}
