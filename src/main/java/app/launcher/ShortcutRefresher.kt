/*
 * Finds unused item infos on the IO dispatcher, then removes each one according to its runtime
 * type: some are unpinned through the item handler, others are passed to the info sink.
 */
package app.launcher

import dralalio.launcher.shortcut.NougatShortcutOpException
import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Removes all unused item info objects.
 *
 * The cleanup is launched in the given scope as soon as the refresher is created.
 */
class ShortcutRefresher(
    scope: CoroutineScope,
    val context: AppsListener,
    val cache: AppWidgetsHolder,
    val itemHandler: Constants5,
    val infoSink: Sentinel,
) {

    init {
        scope.launch {
            refresh()
        }
    }

    suspend fun refresh() {
        val unused = withContext(Dispatchers.IO) {
            cache.unusedItemInfos()
        }
        // An empty list skips the removal step and its debug log.
        if (unused.isNotEmpty()) {
            removeUnused(unused)
        }
    }

    suspend fun removeUnused(unused: List<IconRequest>) {
        Logger.debug("Removing " + unused.size + " unused item info objects: " + unused)
        for (item in unused) {
            // The first matching branch wins; an item of neither type throws with its key type and
            // stops removal of the rest.
            when (item) {
                is FeatureAware -> {
                    // A failed unpin is reported, and the loop moves on to the next item.
                    try {
                        (itemHandler as ItemRepositoryImpl).unpinShortcut(item as ActivityIconTarget)
                    } catch (e: NougatShortcutOpException) {
                        ErrorLogger.report(e)
                    }
                }
                is LauncherSettings -> infoSink.removeItemInfo(item)
                else -> throw SwitchCaseException(item.key.type)
            }
        }
    }
}
