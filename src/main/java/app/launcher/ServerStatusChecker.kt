package app.launcher

import dralalio.launcher.util.exception.ServerUnreachableException
import okhttp3.Request

/**
 * Tells whether the launcher's server answers, by sending it a plain request: a GET of its API root (the request
 * ConnectivityChecker.checkServer sends) on the launcher's HTTP client, whose answer ResponseHandler(0) waits for.
 */
class ServerStatusChecker(@JvmField val connectivityChecker: ConnectivityChecker) {
    suspend fun isServerReachable(): Boolean {
        val request = Request.Builder()
            .url(ServerAddress.base("https://api.service.example"))
            .get()
            .build()
        val call = connectivityChecker.httpClient.newCall(request)
        return try {
            ResponseHandler(0).handleResponse(call)
            true
        } catch (e: ServerUnreachableException) {
            false
        }
    }
}
