/*
 * Loads the font list on the IO dispatcher, wraps it with the importer in a SettingsTask, and
 * posts a SheetHost built from the cache directory to the importer's owner.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FetchListContinuation(source: FontManager, store: FontImporter) {
    val list: List<*> = withContext(Dispatchers.IO) { source.loadList() }
    val host: DialogHost = store.owner
    val task = SettingsTask(store, 29, list)
    val cacheDir = store.cacheDir
    DialogUtils.post(host, SheetHost(cacheDir.root, cacheDir.name, task))
}
