/*
 * Wraps one shared OkHttp client, which adds a user-agent interceptor, and reads connectivity
 * state from the system ConnectivityManager. Every blocking request goes through execute. It
 * refuses to run while the settings object reports a true lastResult. It turns transport failures
 * into ServerUnreachableException and non-2xx statuses into HttpException, and it hands a 2xx
 * response to a parser before the response is closed. sendRequest and fetchSimilarApps both build
 * on execute. waitForConnection is a resumable state machine that first delays and then polls with
 * a connectivity probe.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import dralalio.launcher.util.exception.ClientIsOutdatedException
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerUnreachableException
import java.io.IOException
import okhttp3.OkHttpClient as HttpClientWrapper
import okhttp3.Request as HttpRequest
import okhttp3.Request.Builder as RequestBuilder
import okhttp3.internal.connection.RealCall as HttpCall

class ConnectivityChecker(
        val context: Context,
        val converter: ResponseContext,
        val settings: Tag
) : Marker9, Marker, Navigator {

    /**
     * Built once in init and reused by every call to execute, so all requests carry the same
     * interceptor.
     */
    val httpClient: HttpClientWrapper

    /**
     * The system service is looked up only when connectivityManager is first read, not at
     * construction.
     */
    val connectivityManagerLazy =
            LazyValue { context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }

    init {
        val ok = HttpClientWrapper.Builder()
        val userAgent =
                UserAgentBuilder(
                                UserAgentInfo(),
                                android.os.Build.VERSION.SDK_INT,
                                android.os.Build.MANUFACTURER
                        )
                        .toString()

        // Registered as a network interceptor, so it runs for each request actually sent on the
        // wire.
        ok.networkInterceptors().add(UserAgentInterceptor(userAgent))

        httpClient = ok.build()
    }

    val connectivityManager: ConnectivityManager
        get() = connectivityManagerLazy.getValue() as ConnectivityManager

    fun openNetworkSettings() {
        // BuildFlags.followRedirects decides which settings action is used; FLAG_ACTIVITY_NEW_TASK
        // lets startActivity work when context is not an Activity.
        val intent =
                if (BuildFlags.followRedirects) {
                    Intent("android.settings.panel.action.INTERNET_CONNECTIVITY")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                } else {
                    Intent("android.settings.WIFI_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

        context.startActivity(intent)
    }

    /**
     * True only when all three checks hold: the flag is set, the active network is metered, and
     * the restrict-background status equals ENABLED. A false check skips the ones after it.
     */
    val isMeteredConnection: Boolean
        get() =
                BuildFlags.settings &&
                        connectivityManager.isActiveNetworkMetered &&
                        NetworkStatusCompat.restrictBackgroundStatus(connectivityManager) ==
                                ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED

    fun hasInternet(): Boolean {
        // On this path a null active network or null capabilities yields false, and a
        // SecurityException is also reported as false instead of propagating.
        if (BuildFlags.supportsNetworkCapabilities) {
            return try {
                connectivityManager
                        .getNetworkCapabilities(connectivityManager.getActiveNetwork())
                        ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        ?: false
            } catch (e: SecurityException) {
                false
            }
        } else {
            // Legacy path: Wi-Fi, Ethernet and mobile count as connected, while no active network
            // (a null type) or any other type gives false.
            return when (connectivityManager.activeNetworkInfo?.type) {
                ConnectivityManager.TYPE_WIFI,
                ConnectivityManager.TYPE_ETHERNET -> true
                ConnectivityManager.TYPE_MOBILE -> true
                else -> false
            }
        }
    }

    /**
     * Passes no error parser, so a failing status raises HttpException with a null cause; the cast
     * assumes the parser yields a String.
     */
    override fun sendRequest(request: ApiRequest, parser: ResponseParser): String =
            execute(request.request, parser, null) as String

    fun execute(
            request: HttpRequest,
            parseSuccess: ResponseParser,
            parseError: ErrorParser?
    ): Any? {
        // Checked before any network access, so no request is sent while lastResult is true.
        if ((settings as LauncherPromptManager).lastResult) {
            // TOO OLD VERSION SO DONT TRY
            throw ClientIsOutdatedException()
        }

        val response =
                try {
                    // Both caught exception types are wrapped as ServerUnreachableException with
                    // code 2, so callers handle transport failure as one type.
                    HttpCall(httpClient, request, false).execute()
                } catch (e: IOException) {
                    throw ServerUnreachableException(2, null, e)
                } catch (e: IllegalStateException) {
                    throw ServerUnreachableException(2, null, e)
                }

        // use closes the response on every exit, including the throws below, so the returned value
        // must not depend on it.
        return response.use {
            val statusCode = it.code
            // For example, 204 counts as success, while 301 or 404 goes to the error branch.
            val success = statusCode in 200..299

            if (!success) {
                // Without an error parser, this is null and the HttpException carries only the
                // status code.
                val exception = parseError?.create(it, converter)
                throw HttpException(statusCode, exception)
            }

            val result = parseSuccess.create(it, converter)
            // Rejects a parser that returns the response object itself, because use closes it as
            // soon as this block returns.
            require(result != it) {
                "You're not allowed to return the response because it will be closed directly after."
            }
            result
        }
    }

    // Suspending: waits 2000 ms, then hands ConnectivityProbe to PollingUtils with 1000 ms.
    fun waitForConnection(completion: Continuation2): Any? {
        val continuation: ReconnectContinuation
        // A set sign bit marks a continuation being resumed; subtracting it restores the plain
        // state number.
        if (completion is ReconnectContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            continuation = completion
            continuation.label -= Int.MIN_VALUE
        } else {
            continuation = ReconnectContinuation(this, completion)
        }
        val result = continuation.result
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val checker: ConnectivityChecker
        // State 0 is the first entry, 1 resumes after the delay with checker restored from the
        // continuation, and 2 resumes after polling and just returns Unit.
        when (continuation.label) {
            0 -> {
                RuntimeChecks.throwOnFailure(result)
                continuation.checker = this
                continuation.label = 1
                if (DelayUtils.delay(2000L, continuation) === suspended) {
                    return suspended
                }
                checker = this
            }
            1 -> {
                checker = continuation.checker
                RuntimeChecks.throwOnFailure(result)
            }
            2 -> {
                RuntimeChecks.throwOnFailure(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The stored checker reference is dropped before polling because state 2 never reads it.
        continuation.checker = null
        continuation.label = 2
        // Returns COROUTINE_SUSPENDED if polling suspends; otherwise it completes at once with
        // Unit.
        if (PollingUtils.poll(0, 1000L, ProbeGuard(null), ConnectivityProbe(checker, null), continuation, 5) === suspended) {
            return suspended
        }
        return Unit
    }

    companion object {
        // Sends a GET to the API root and passes the outcome to ResponseHandler(0).
        @JvmStatic
        fun checkServer(checker: ConnectivityChecker) {
            val request = RequestBuilder()
            request.url(ServerAddress.base("https://api.service.example"))
            request.method("GET", null)
            // Hands the request to RequestRunner with this checker instead of calling execute on
            // the current thread.
            RequestRunner.submit(checker, request.build(), ResponseHandler(0))
        }
    }

    /**
     * Asks the launcher's server for the apps similar to [packageName] (SimilarAppsRepository caches the
     * answer). Throws ServerConnectionException where the server can't be reached or answers with an
     * error (an HttpException of status 404 where it knows no similar apps).
     */
    fun fetchSimilarApps(packageName: String): SimilarAppsResponse {
        val request = RequestBuilder()
        // The package name is URI-encoded so characters such as spaces or & cannot break the query
        // string.
        request.url(ServerAddress.base("https://api.service.example") + "/similar-apps?package=" + android.net.Uri.encode(packageName))
        request.method("GET", null)
        // Exceptions from execute propagate unchanged; only the returned body string is handed to
        // SimilarAppsResponse.parse.
        return SimilarAppsResponse.parse(execute(request.build(), ResponseHandler(1), null) as String)
    }
}
