package app.launcher

import kotlinx.coroutines.launch

/**
 * The item's own name, which the rename dialog ([loadMessage], SettingsTask kind 11) offers back: for an app, the
 * label its launchable activity has on the system (LauncherApps, the handler's AppRepository), read off the main
 * thread; for any other item, or where the activity is gone, the name it shows now.
 */
internal fun loadMessageBlock(handler: DetailsRenameHandler): String {
    val item = handler.info
    val component = (item as? AppIconRequest)?.activityKey ?: return item.label
    val activity = try {
        handler.prefs.resolveActivity(component)
    } catch (e: SecurityException) {
        null
    } ?: return item.label
    val label = activity.label?.toString()?.trim()
    return if (label.isNullOrEmpty()) item.label else label
}

/**
 * The rename dialog's request for [this] handler (SettingsTask kind 11, handed the handler by [loadMessage]): the
 * name entered and the item's own name go to [DetailsRenameHandler.rename], run in the handler's scope.
 */
fun DetailsRenameHandler.renameRequest(): RenameRequest =
    RenameRequest(info) { newLabel: String, defaultLabel: String ->
        scope.launch { rename(newLabel, defaultLabel) }
        Unit
    }
