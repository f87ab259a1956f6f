package app.launcher

import kotlinx.serialization.json.Json
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Builds a call of the launcher's server (customerPortalCoroutine): a POST of its JSON body ([setJsonBody]) to
 * [url], the ApiRequest that AlarmSyncable's session executes. Without a body it is a GET.
 */
class RequestBuilder {
    /** Where the call goes; must be set before [build]. */
    var url: HttpUrl? = null

    private var json: String? = null

    /** The call's body, written as JSON. */
    fun setJsonBody(body: RequestBody) {
        json = Json.Default.encodeToString(RequestBody.serializer(), body)
    }

    fun build(): ApiRequest {
        val target = url ?: throw IllegalStateException("RequestBuilder: no url")
        val builder = Request.Builder().url(target)
        val body = json
        if (body != null) {
            builder.post(body.toRequestBody("application/json; charset=utf-8".toMediaType()))
        }
        return ApiRequest(builder.build())
    }
}
