package app.launcher

import dralalio.launcher.util.exception.ServerUnreachableException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Tells whether the launcher's server answers, by sending it a plain request. */
class ServerStatusChecker(@JvmField val connectivityChecker: ConnectivityChecker) {
    suspend fun isServerReachable(): Boolean = withContext(Dispatchers.IO) {
        try {
            ConnectivityChecker.checkServer(connectivityChecker)
            true
        } catch (e: ServerUnreachableException) {
            false
        }
    }
}
