package app.launcher

import dralalio.launcher.niagarald.AlarmSyncable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The launcher's HTTP client as the external checkout's call (SubmitPurchaseLambda) names it. */
typealias ApiClient = ConnectivityChecker

/** The URL builder of the launcher server's calls as the external checkout's call names it. */
typealias UrlPathBuilder = UrlBuilder

/** A built address of a call to the launcher's server. */
typealias RequestUrl = okhttp3.HttpUrl

/** Reads a call's JSON answer into its model (the external checkout's answer). */
typealias JsonBodyReader<T> = JsonSerializerWrapper<T>

/** What the external checkout is asked for: the offer's product ([productId]) and how it is paid ([paymentMethodType]). */
class ProductIdHolder(@JvmField val productId: String, @JvmField val paymentMethodType: String)

/**
 * This device's key for the external checkout's call (SubmitPurchaseLambda, AuthCredentials' device key): the
 * account's session is made first where there is none (an anonymous account), then the kept device key
 * (AppIndex.loadIdentifier) or, where none is kept, the id this device names itself by to the server.
 */
class CheckoutKeys(@JvmField val account: AlarmSyncable, @JvmField val appIndex: AppIndex) {

    suspend fun load(): String {
        account.awaitSessionToken()
        return appIndex.loadIdentifier() ?: account.deviceId
    }

    /** [load] for a caller that hands its continuation on: the key, or COROUTINE_SUSPENDED until it is known. */
    fun fetchToken(continuation: Continuation<Any?>): Any? =
        (suspend { load() }).startCoroutineUninterceptedOrReturn(continuation)
}
