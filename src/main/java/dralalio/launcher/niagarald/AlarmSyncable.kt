package dralalio.launcher.niagarald

import android.content.Context
import android.content.SharedPreferences
import app.launcher.AccountApi
import app.launcher.AlarmWorker
import app.launcher.ApiRequest
import app.launcher.ApiRequests
import app.launcher.AuthorizationHeader
import app.launcher.ApiError
import app.launcher.CachedLocation
import app.launcher.ConnectivityChecker
import app.launcher.EmailSignInRequestResult
import app.launcher.ErrorParser
import app.launcher.LocationState
import app.launcher.OfferRepository
import app.launcher.PurchaseDelegate
import app.launcher.RequestFactory
import app.launcher.ResponseContext
import app.launcher.ResponseHandler
import app.launcher.ResponseParser
import app.launcher.enableSync
import com.auth0.jwt.JWT
import com.auth0.jwt.exceptions.JWTDecodeException
import com.auth0.jwt.interfaces.DecodedJWT
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import dralalio.launcher.util.exception.VeException
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * The launcher's client of its account server (niagarald), bound as the [AlarmWorker]: it keeps the
 * account's session token and the user data the server last reported (uuid, linked e-mail, customer id)
 * in the preferences, and runs the account calls (sync, e-mail sign-in, purchase verification,
 * sign-out) over the launcher's HTTP client. A device without an account gets an anonymous one at its
 * first sync. Failed calls throw [VeException]: code 0 when the server can't be reached, 3 when the
 * connection failed or the server refused the call (its HttpException is the cause).
 * It is also the purchase check before a store purchase ([PurchaseDelegate]), the sign-in link resend
 * ([AccountApi]), the weather request ([RequestFactory]) and the account side of the purchase state
 * ([OfferRepository], which CacheScope is handed). The purchase screen holds it as its restore of purchases
 * ([app.launcher.RestoreController], PurchaseViewModel's sessionState), whose requests go through the HTTP client.
 */
class AlarmSyncable(
    @JvmField val context: Context,
    @JvmField val settings: SharedPreferences,
    @JvmField val client: ConnectivityChecker,
) : AlarmWorker, PurchaseDelegate, AccountApi, RequestFactory, OfferRepository, app.launcher.UserDataStore,
    app.launcher.RestoreController, AccountStore {

    /** The launcher's HTTP client as the account calls made outside this class take it (EmailSignInContinuation). */
    @JvmField val marker: app.launcher.Marker9 = client

    /** The account as the server last reported it; null while there is no account on this device. */
    val locationState: LocationState?
        get() {
            val uuid = settings.getString(KEY_USER_UUID, null) ?: return null
            return LocationState(
                UUID.fromString(uuid),
                settings.getString(KEY_USER_IDENTIFIER, null),
                settings.getString(KEY_USER_CUSTOMER_ID, null),
            )
        }

    override fun getState(): LocationState? = locationState

    /** The account as the server last reported it (ClearTrialCacheContinuation's check for a signed-in account). */
    fun currentAlarm(): LocationState? = locationState

    /** The account as the server last reported it (the pricing overview's region, PricingOverviewFetcher). */
    fun locationState(): LocationState? = locationState

    /**
     * Runs [call] (a call of the external checkout: PricingOverviewFetcher's) off the main thread and reads its
     * answer with [parser]; a server that can't be reached or refuses the call throws its ServerConnectionException.
     */
    suspend fun <T> awaitResponse(call: app.launcher.Call, parser: app.launcher.JsonSerializerWrapper<T>): T {
        @Suppress("UNCHECKED_CAST")
        return execute(ApiRequest(call.request), parser) as T
    }

    /** The id this device names itself by to the server (its ANDROID_ID and the installation's id, made once and kept). */
    val deviceId: String
        get() = app.launcher.TextKt.compositeKey.createDeviceIdentity(context, settings)

    /** A change to the account's user data (UserDataTransform): the data is read again from the server. */
    override val handler: app.launcher.UserDataHandler = object : app.launcher.UserDataHandler {
        override suspend fun handle(update: app.launcher.UserDataUpdate) = sync(true)
    }

    override fun loadPreferences(): SharedPreferences = settings

    /** The session file (the first commit's niagarald_data, which "/token" shows): the session's token as issued. */
    private val sessionFile: java.io.File
        get() = java.io.File(context.filesDir, "niagarald_data")

    /** Keeps [token] as this device's session, in the preferences and in the session file. */
    private fun keepSession(token: String) {
        settings.edit().putString(KEY_SESSION_TOKEN, token).apply()
        sessionFile.writeText(token)
    }

    /**
     * What the start's user data load ([app.launcher.loadUserData]) found in the session file: this device's session
     * is taken back where the preferences hold none (a restore of the app's files that left them without it), and
     * another device's is dropped.
     */
    fun restoreSession(result: app.launcher.Niagarald.UserData.Result) {
        if (result is app.launcher.Niagarald.UserData.Result.OtherDevice) {
            sessionFile.delete()
        } else if (result is app.launcher.Niagarald.UserData.Result.Loaded && sessionToken() == null) {
            settings.edit()
                .putString(KEY_SESSION_TOKEN, result.token)
                .putString(KEY_USER_UUID, result.userData.uuid.toString())
                .putString(KEY_USER_IDENTIFIER, result.userData.identifier)
                .apply()
        }
    }

    override suspend fun sync() = sync(false)

    /**
     * Brings the stored user data in line with the server's: makes an anonymous account first where
     * there is none, then reads the account. Without [force] a sync within the last [SYNC_INTERVAL]
     * is not repeated.
     */
    suspend fun sync(force: Boolean) {
        val now = System.currentTimeMillis()
        if (!force && sessionToken() != null && now - settings.getLong(KEY_LAST_SYNC, 0L) < SYNC_INTERVAL) {
            return
        }
        val token = sessionToken() ?: createAccount()
        val userData = try {
            call(request("user-data", token, null))
        } catch (e: VeException) {
            if ((e.cause as? HttpException)?.status != 401) throw e
            sessionRefused()
            return
        }
        saveUserData(userData)
        settings.edit().putLong(KEY_LAST_SYNC, now).apply()
    }

    /**
     * The server refused this device's session token: it is dropped (the account's data stays, to name the account
     * to sign in again) and the refusal ends in AccessDeniedActivity.
     */
    private fun sessionRefused() {
        settings.edit().remove(KEY_SESSION_TOKEN).remove(KEY_LAST_SYNC).apply()
        sessionFile.delete()
        context.startActivity(
            android.content.Intent(context, dralalio.launcher.ui.AccessDeniedActivity::class.java)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** The full sync the launcher runs at its start and after a purchase: always asks the server. */
    suspend fun syncAlarms() = sync(true)

    /**
     * Whether the account's sync runs at each start: kept in the preferences, turned on by the e-mail link's
     * sign-in (SetEnabledCoroutine's enableSync); the start's sync (StartupCoroutine) waits for it.
     */
    val messageQueueCounter: kotlinx.coroutines.flow.MutableStateFlow<Boolean> =
        kotlinx.coroutines.flow.MutableStateFlow(settings.getBoolean(KEY_SYNC_ENABLED, false))

    /** Turns the account's sync at each start on or off ([messageQueueCounter]), and keeps the choice. */
    fun setSyncItemEnabled(enabled: Boolean) {
        settings.edit().putBoolean(KEY_SYNC_ENABLED, enabled).apply()
        messageQueueCounter.value = enabled
    }

    override suspend fun sendEmailRequest(email: String, anonymous: Boolean, resend: Int) {
        val body = JSONObject()
            .put("email", email)
            .put("anonymous", anonymous)
            .put("resend", resend)
            .put("clientType", CLIENT_TYPE)
            .put("deviceId", deviceId)
        call(request("email-sign-in-request", sessionToken(), body))
    }

    override suspend fun verify() {
        val token = sessionToken() ?: createAccount()
        val userData = call(request("verify-purchases", token, JSONObject().put("deviceId", deviceId)))
        saveUserData(userData)
    }

    override suspend fun signOut(keepData: Boolean) {
        val token = sessionToken()
        if (token != null) {
            call(request("sign-out", token, JSONObject().put("keepData", keepData)))
        }
        settings.edit()
            .remove(KEY_SESSION_TOKEN)
            .remove(KEY_USER_UUID)
            .remove(KEY_USER_IDENTIFIER)
            .remove(KEY_USER_CUSTOMER_ID)
            .remove(KEY_LAST_SYNC)
            .apply()
        sessionFile.delete()
        // signed out: no sync at the start any more
        setSyncItemEnabled(false)
    }

    override suspend fun requestEmailSignIn(uid: String, token: String): EmailSignInRequestResult {
        val body = JSONObject().put("uid", uid).put("token", token).put("deviceId", deviceId)
        val answer = try {
            call(request("email-sign-in-request/verify", sessionToken(), body), SignInErrorParser)
        } catch (e: VeException) {
            throw (e.cause as? HttpException)?.cause as? EmailVerificationException ?: e
        }
        // the link signed this device's account in: its user data (the linked e-mail) is read again
        sync(true)
        // and from now on at each start (StartupCoroutine)
        enableSync()
        return EmailSignInRequestResult(EmailSignInRequestDetails(answer.getString("email")))
    }

    /**
     * Has the server check the store purchase [token] for this account before it is acknowledged; the
     * answer only updates the stored user data. Throws ServerConnectionException where the server fails.
     */
    override fun verify(token: String?) = runBlocking {
        val body = JSONObject().put("deviceId", deviceId).put("purchaseToken", token)
        saveUserData(callOrThrow(request("verify-purchases", awaitSessionToken(), body)))
    }

    /** Has the server send a new sign-in link for the unverified [account]; the answer names the address. */
    override suspend fun sendLink(account: LocationState): EmailSignInRequestDetails {
        val body = JSONObject().put("uuid", account.uuid.toString()).put("deviceId", deviceId)
        val answer = callOrThrow(request("email-sign-in-request/resend", awaitSessionToken(), body))
        return EmailSignInRequestDetails(answer.getString("email"))
    }

    /**
     * The account's session for a call made in its name (the weather's, WeatherFetchCoroutine): the kept one, or
     * the one a new account is given; null where the kept token is no session the server issued.
     */
    suspend fun loadLocationState(): Session? {
        awaitSessionToken()
        return getCurrentSession()
    }

    /** A request in this account's name, sent through the launcher's HTTP client (the purchase screen's [app.launcher.Marker9]). */
    override fun sendRequest(request: ApiRequest, parser: ResponseParser): String = client.sendRequest(request, parser)

    /** The store's purchases as the launcher files them (PurchaseSyncManager, bound in the container). */
    private fun storePurchases(): app.launcher.PurchaseSyncManager =
        app.launcher.KoinContainer.get().rootScope.get(null, app.launcher.ClassKeys.of(app.launcher.PurchaseSyncManager::class.java), null)
            as app.launcher.PurchaseSyncManager

    /**
     * The purchase screen's restore: Play's purchase history is filed (PurchaseSyncManager's history sync), then the
     * account (its purchases, its customer) is read again from the server. A store or server that can't be reached is
     * logged, as the launcher's own history sync logs it; the screen works its state out again afterwards.
     */
    override suspend fun restore() {
        try {
            storePurchases().syncHistory()
        } catch (e: dralalio.launcher.util.exception.PrException) {
            app.launcher.ErrorReporter.logError(e)
        }
        try {
            syncAlarms()
        } catch (e: VeException) {
            app.launcher.ErrorReporter.logError(e)
        }
    }

    /** A restore can be offered once this device has an account whose purchases the server keeps. */
    override fun isRestoreAvailable(): Boolean = sessionToken() != null

    /** The store's purchases hold lifetime Pro or an active Pro subscription. */
    override fun hasValidPurchase(): Boolean = storePurchases().summary.let { it.pro || it.active }

    /** Reads the account's purchases again: a full sync with the server. */
    override suspend fun refreshPurchases() = syncAlarms()

    /** [call], its failures thrown as the ServerConnectionException the purchase and link callers catch. */
    private suspend fun callOrThrow(request: Request): JSONObject = try {
        call(request)
    } catch (e: VeException) {
        throw e.cause as? ServerConnectionException ?: ServerConnectionException(e.message, e)
    }

    private fun sessionToken(): String? = settings.getString(KEY_SESSION_TOKEN, null)

    /** This device's account session as the server issued it (its token is a JWT); null while there is none. */
    class Session(@JvmField val token: String, @JvmField val jwt: DecodedJWT) {
        /** The token under the name the weather call's body carries it by ("st"). */
        val stationId: String?
            get() = token

        /**
         * The e-mail address the session's account is signed in with (its "email" claim), which an external purchase
         * is made for (resolveLaunch); null for an account that has none (an anonymous one).
         */
        val bundleId: String?
            get() = jwt.getClaim("email").asString()
    }

    /** The account's session for a call in its name (fetchAppInfo): [getCurrentSession]. */
    override fun currentState(): Session? = getCurrentSession()

    /** The session kept now; a token that is no JWT (one the server never issued) is no session. */
    fun getCurrentSession(): Session? {
        val token = sessionToken() ?: return null
        return try {
            Session(token, JWT.decode(token))
        } catch (e: JWTDecodeException) {
            null
        }
    }

    /**
     * The user data refresh (RefreshNiagaraldUserDataWorker's work): reads the account's user data again; the
     * server's answer renews the session, whose new token is kept with the data.
     */
    suspend fun refreshUserData() = sync(true)

    /** Makes an anonymous account for this device and keeps its session token. */
    private suspend fun createAccount(): String {
        val answer = call(
            request("users", null, JSONObject().put("clientType", CLIENT_TYPE).put("deviceId", deviceId))
        )
        val token = answer.getString("token")
        keepSession(token)
        // a session began: its user data is refreshed periodically from now on
        RefreshNiagaraldUserDataWorker.schedule(context)
        return token
    }

    private fun saveUserData(userData: JSONObject) {
        userData.optString("token").ifEmpty { null }?.let { keepSession(it) }
        settings.edit()
            .putString(KEY_USER_UUID, userData.getString("uuid"))
            .putString(KEY_USER_IDENTIFIER, userData.optString("identifier").ifEmpty { null })
            .putString(KEY_USER_CUSTOMER_ID, userData.optString("customerId").ifEmpty { null })
            .apply()
    }

    private fun request(path: String, token: String?, body: JSONObject?): Request {
        val builder = Request.Builder().url("$BASE_URL/$path")
        if (token != null) {
            builder.header("Authorization", "Bearer $token")
        }
        if (body == null) {
            builder.get()
        } else {
            builder.post(body.toString().toRequestBody(JSON))
        }
        return builder.build()
    }

    /** Runs [request] off the main thread and reads the answer's JSON object (empty for an empty answer). */
    private suspend fun call(request: Request, errorParser: ErrorParser? = null): JSONObject = withContext(Dispatchers.IO) {
        val text = try {
            client.execute(request, ResponseHandler(1), errorParser) as String
        } catch (e: ServerUnreachableException) {
            throw VeException(0, e)
        } catch (e: ServerConnectionException) {
            throw VeException(3, e)
        }
        try {
            if (text.isBlank()) JSONObject() else JSONObject(text)
        } catch (e: JSONException) {
            throw VeException(3, e)
        }
    }

    /** Reads why the server refused a sign-in link: its error body names an [ApiError] under "reason". */
    private object SignInErrorParser : ErrorParser {
        override fun create(response: Response, converter: ResponseContext): Exception {
            val reason = try {
                JSONObject(response.body?.string().orEmpty()).optString("reason")
            } catch (e: JSONException) {
                ""
            }
            return EmailVerificationException(ApiError.values().firstOrNull { it.name == reason } ?: ApiError.Unknown)
        }
    }

    companion object {
        /** How the launcher names itself to the account server. */
        const val CLIENT_TYPE = "android"

        /** The account server: the address the code names, or the one the server setting names ([app.launcher.ServerAddress]). */
        private val BASE_URL: String
            get() = app.launcher.ServerAddress.base("https://api.service.example")
        private val JSON = "application/json; charset=utf-8".toMediaType()

        /** A sync that isn't forced is not repeated within this time (one hour). */
        private const val SYNC_INTERVAL = 60 * 60 * 1000L

        private const val KEY_SESSION_TOKEN = "dralalio.launcher.key.NIAGARALD_SESSION_TOKEN"
        private const val KEY_USER_UUID = "dralalio.launcher.key.NIAGARALD_USER_UUID"
        private const val KEY_USER_IDENTIFIER = "dralalio.launcher.key.NIAGARALD_USER_IDENTIFIER"
        private const val KEY_USER_CUSTOMER_ID = "dralalio.launcher.key.NIAGARALD_USER_CUSTOMER_ID"
        private const val KEY_LAST_SYNC = "dralalio.launcher.key.NIAGARALD_LAST_SYNC"
        private const val KEY_SYNC_ENABLED = "dralalio.launcher.key.NIAGARALD_SYNC_ENABLED"
    }

    /**
     * Has the server verify [purchase] for this account (its purchase token and product); throws
     * [VeException] where the server can't be reached or refuses it.
     */
    suspend fun sync(purchase: app.launcher.VerifiableItem) {
        val token = sessionToken() ?: createAccount()
        val body = JSONObject()
            .put("deviceId", deviceId)
            .put("purchaseToken", purchase.purchaseToken)
            .put("sku", purchase.sku)
            .put("orderId", purchase.orderId)
        saveUserData(call(request("verify-purchases", token, body)))
    }

    /** Where account calls made outside this class (verifyEmailCoroutine) take the session token from: this client. */
    val appIndex: AlarmSyncable
        get() = this

    /** Where the external-purchase calls (customerPortalCoroutine) take the session token from: this client. */
    val locationIndex: AlarmSyncable
        get() = this

    /** The HTTP session those calls run on: this client, over its [client]. */
    val session: AlarmSyncable
        get() = this

    /** This device's account as the server last reported it (the custom icon upload's account); null while none. */
    fun getAccount(): LocationState? = locationState

    /** The session token kept for this device's account; null while there is none. */
    fun getToken(): String? = sessionToken()

    /** Runs [request] off the main thread and hands its successful answer to [handle]. */
    suspend fun execute(request: ApiRequest, handle: (okhttp3.Response) -> Unit) {
        execute(request, ResponseParser { response, _ -> handle(response) })
    }

    /** The session token of this device's account; makes an anonymous account first where there is none. */
    suspend fun awaitSessionToken(): String = sessionToken() ?: createAccount()

    /** A POST of [body], written as JSON by [serializer], to [url], in the name of the account that [auth] holds. */
    fun <T> buildJsonRequest(url: HttpUrl, body: T, serializer: KSerializer<T>, auth: AuthorizationHeader): ApiRequest =
        ApiRequests.buildRequest(client, url, body, serializer, auth.toHeaders(), 0)

    /**
     * Runs [request] off the main thread and returns what [parser] makes of the answer; a server that
     * can't be reached or refuses the call throws its ServerConnectionException as it comes.
     */
    suspend fun execute(request: ApiRequest, parser: ResponseParser): Any? = withContext(Dispatchers.IO) {
        ApiRequests.execute(client, request, parser)
    }
}
