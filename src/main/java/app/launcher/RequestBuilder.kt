package app.launcher

import kotlinx.serialization.json.Json
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Builds a call of the launcher's server (customerPortalCoroutine): a POST of its JSON body ([setJsonBody]) to
 * [url], the ApiRequest that AlarmSyncable's session executes. Without a body it is a GET; a [method] given
 * with its own body (CustomIconSync) is sent as given.
 */
class RequestBuilder {
    /** Where the call goes; must be set before [build]. */
    var url: HttpUrl? = null

    /** [url] under the name the weather call (WeatherFetchCoroutine) sets it by. */
    var request: HttpUrl?
        get() = url
        set(value) {
            url = value
        }

    private var json: String? = null

    private var method: String? = null
    private var methodBody: okhttp3.RequestBody? = null
    private val headers = ArrayList<Pair<String, String>>()

    /** The call's method and body as given (the custom icon upload's POST of its JSON list). */
    fun method(method: String, body: okhttp3.RequestBody?) {
        this.method = method
        this.methodBody = body
    }

    /** Adds the header [name] with [value] (the account's credentials, SupportUtils.addCredentials). */
    fun header(name: String, value: String) {
        headers.add(name to value)
    }

    /**
     * Signs the call with [payload]'s account session (the weather call's body of the time and the session
     * token): the token as the bearer the server checks, the time as the request's own header.
     */
    fun attach(payload: RequestBody) {
        header("Authorization", "Bearer ${payload.sessionToken}")
        header("X-Request-Time", payload.unixTimestamp.toString())
    }

    /** The call's body, written as JSON. */
    fun setJsonBody(body: RequestBody) {
        json = Json.Default.encodeToString(RequestBody.serializer(), body)
    }

    fun build(): ApiRequest {
        val target = url ?: throw IllegalStateException("RequestBuilder: no url")
        val builder = Request.Builder().url(target)
        val body = json
        headers.forEach { (name, value) -> builder.addHeader(name, value) }
        val verb = this.method
        if (verb != null) {
            builder.method(verb, methodBody)
        } else if (body != null) {
            builder.post(body.toRequestBody("application/json; charset=utf-8".toMediaType()))
        }
        return ApiRequest(builder.build())
    }
}
