package app.launcher

class PrefetchPageCoroutine(private val loader: DeepLinkHandler) {
    suspend fun run() {
        val deep = loader.accountRepository.get(loader.lifecycleScope)
        deep.syncPages(loader.searchNavigator, loader.backupDao)
    }
}
