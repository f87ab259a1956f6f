package app.launcher

import android.content.Context
import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import dralalio.launcher.play_store.InstallReferrer
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** Reads the Play Store's install referrer through the Play Install Referrer service. */
object ReferrerFetcher {

    /**
     * When the install began and the referrer's query parameters; null where the store doesn't offer
     * the referrer. Fails with [InstallReferrer.ReferrerException] (1: the connection or the answer
     * failed, 2: the service answered with an error code).
     */
    @JvmStatic
    suspend fun fetchInstallReferrer(context: Context): RecordEntry? = suspendCancellableCoroutine { cont ->
        val client = InstallReferrerClient.newBuilder(context).build()
        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                try {
                    if (!cont.isActive) return
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            val result = try {
                                val details = client.installReferrer
                                Result.success(
                                    RecordEntry(details.installBeginTimestampSeconds, parseQuery(details.installReferrer))
                                )
                            } catch (e: RemoteException) {
                                Result.failure(InstallReferrer.ReferrerException(1, null, e))
                            } catch (e: UnsupportedEncodingException) {
                                Result.failure(InstallReferrer.ReferrerException(1, null, e))
                            }
                            result.fold({ cont.resume(it) }, { cont.resumeWithException(it) })
                        }
                        InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> cont.resume(null)
                        else -> cont.resumeWithException(
                            InstallReferrer.ReferrerException(2, "referrer service failed: $responseCode", null)
                        )
                    }
                } finally {
                    client.endConnection()
                }
            }

            override fun onInstallReferrerServiceDisconnected() {
                if (cont.isActive) {
                    cont.resumeWithException(InstallReferrer.ReferrerException(1, "referrer service disconnected", null))
                }
            }
        })
        cont.invokeOnCancellation { client.endConnection() }
    }

    /** The referrer's `key=value&...` pairs, URL-decoded, in their order. */
    private fun parseQuery(query: String?): LinkedHashMap<String, String> {
        val params = LinkedHashMap<String, String>()
        if (query.isNullOrEmpty()) return params
        for (pair in query.split('&')) {
            if (pair.isEmpty()) continue
            val eq = pair.indexOf('=')
            val key = if (eq >= 0) pair.substring(0, eq) else pair
            val value = if (eq >= 0) pair.substring(eq + 1) else ""
            params[URLDecoder.decode(key, "UTF-8")] = URLDecoder.decode(value, "UTF-8")
        }
        return params
    }
}
