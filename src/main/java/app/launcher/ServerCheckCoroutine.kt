package app.launcher

import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException

// Rethrows anything but a connection error; for an unreachable server it restores purchases and reports true.
class ServerCheckCoroutine(private val connector: PurchaseViewModel, private val exception: Exception) {
    suspend fun run(): Boolean {
        if (exception !is ServerConnectionException) throw exception
        val shouldRetry = exception is ServerUnreachableException
        if (shouldRetry) {
            connector.restorePurchases()
        }
        return shouldRetry
    }
}
