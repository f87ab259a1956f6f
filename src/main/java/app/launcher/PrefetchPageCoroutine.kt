/*
 * Loads the lifecycle scope's registry holder using the search navigator and backup DAO.
 */
package app.launcher

class PrefetchPageCoroutine(private val loader: DeepLinkHandler) {
    suspend fun run() {
        val deep = loader.configRegistry.holderFor(loader.lifecycleScope)
        deep.load(loader.searchNavigator, loader.backupDao)
    }
}
