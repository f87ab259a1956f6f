package app.launcher

internal class PrefsFlushContinuation(private val store: DeepLinkHandler) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    suspend fun run() {
        val settings = store.settings
        val dialogHost = store.dialogProvider
        (settings as PurchaseSyncManager).showDialog(dialogHost)
    }

    /** Its Java launcher hands a continuation too; the coroutine makes its own. */
    constructor(store: DeepLinkHandler, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(store)

    /** Run as the "orders" deep link's coroutine. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()
}
