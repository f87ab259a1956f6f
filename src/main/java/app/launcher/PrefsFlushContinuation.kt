package app.launcher

internal class PrefsFlushContinuation(private val store: DeepLinkHandler) {
    suspend fun run() {
        val settings = store.settings
        val dialogHost = store.dialogProvider
        (settings as PurchaseSyncManager).showDialog(dialogHost)
    }
}
