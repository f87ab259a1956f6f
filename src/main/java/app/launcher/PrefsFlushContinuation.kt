package app.launcher

internal class PrefsFlushContinuation(private val store: DeepLinkHandler) {
    suspend fun run() {
        val settings = store.settings
        val dialogHost = store.dialogHost
        settings.syncPurchases(dialogHost)
    }
}
