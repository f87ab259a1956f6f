package app.launcher

import android.database.SQLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun CacheScope.fetchCoroutine() {
    val purchases = try {
        val client = playClient
        // queryAll runs on the IO dispatcher; an SQLException from it is logged and ends the call.
        withContext(Dispatchers.IO) {
            (client as PurchaseSyncManager).queryAll()
        }
    } catch (e: SQLException) {
        ErrorLogger.log(e)
        return
    }
    // A null result returns without logging, so verifyPurchases only gets a non-null value.
    if (purchases == null) return
    verifyPurchases(purchases)
}
