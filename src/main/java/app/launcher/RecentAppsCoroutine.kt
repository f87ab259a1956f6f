/*
 * Builds one list of shortcut results for recent apps and emits it to the collector. Recent Sesame
 * shortcuts are resolved to local app ids through the app database. Each id is mapped to a
 * launcher item, and items already in the saved feed are dropped. When the serializer is
 * disconnected, Sesame is never queried.
 */
package app.launcher

import android.content.ComponentName
import kotlinx.coroutines.flow.FlowCollector
import ninja.sesame.lib.bridge.v1.SesameFrontend

suspend fun recentApps(collector: FlowCollector<List<ShortcutResult>>, source: MatcherHost) {
    val savedFeed = source.holder.savedFeed
    val existingItemIds = savedFeed.items()
    val serializer = source.serializer
    // A disconnected serializer still reaches the emit below, with an empty list.
    val recentAppGroupIds = if (!serializer.isConnected()) {
        emptyList<Int>()
    } else {
        val recentShortcuts = SesameFrontend.getRecentApps(4)
        val profileSerial = serializer.profile.serialNumber
        // Resolve each recent Sesame shortcut to a local app id via its component name
        recentShortcuts.mapNotNull { shortcut ->
            val name = shortcut.componentName?.let { ComponentName.unflattenFromString(it) }
            // Shortcuts without a parseable component name are skipped. Shortcuts that findAppId
            // cannot match return null and are also dropped by mapNotNull.
            if (name != null) {
                serializer.database.appDao().findAppId(profileSerial, name.packageName, name.className)
            } else {
                null
            }
        }
    }
    // For example, with four ids where getScreen returns null for one and another is already in
    // the feed, two items remain.
    val recentAppItemIds = recentAppGroupIds.mapNotNull { groupId ->
        val launcherModel = source.launcherModel
        launcherModel.getScreen(groupId, true)
    }.filter { itemId -> itemId !in existingItemIds }

    // Emits exactly once per call, even when the list is empty.
    recentAppItemIds
            .map { itemId -> ShortcutResult(source.context, itemId, HighlightMode.SE_HI_NONE) }
            .also { emitResults -> collector.emit(emitResults) }
}
