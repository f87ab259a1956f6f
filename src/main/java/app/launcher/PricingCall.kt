package app.launcher

import java.util.Base64
import java.util.Locale
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.properties.Properties
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** A call to the launcher's server as [Call.Builder] makes it: its okhttp [request]. */
class Call(@JvmField val request: Request) {

    /** Makes a [Call]: a POST of the [requestBody] to [url], in the name of the account whose token the body holds. */
    class Builder {
        var url: HttpUrl? = null
        private var body: PricingRequestBody? = null

        fun requestBody(body: PricingRequestBody) {
            this.body = body
        }

        fun build(): Call {
            val target = url ?: throw IllegalStateException("Call.Builder: no url")
            val content = body ?: throw IllegalStateException("Call.Builder: no request body")
            val request = Request.Builder()
                .url(target)
                .header("Authorization", "Bearer ${content.bearerToken}")
                .post(content.toJson().toString().toRequestBody(JSON))
                .build()
            return Call(request)
        }
    }

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()
    }
}

/** The body of the pricing overview's call: the account's session token, and what else the body says. */
sealed class PricingRequestBody(@JvmField val bearerToken: String) {
    abstract fun toJson(): JSONObject
}

/** The pricing overview's body for a device with no account data yet: the token only, the server picks the region. */
class PricingOverviewRequestBody(bearerToken: String) : PricingRequestBody(bearerToken) {
    override fun toJson(): JSONObject = JSONObject()
}

/** The pricing overview's body for an account: the token and the account's region ([regionCode]) prices are set for. */
class PricingOverviewWithRegionRequestBody(bearerToken: String, @JvmField val regionCode: String) :
    PricingRequestBody(bearerToken) {
    override fun toJson(): JSONObject = JSONObject().put("region", regionCode)
}

/** Which of the default locales prices are formatted in (the locale of formats: numbers and currencies). */
object LocaleListApi {
    @JvmStatic
    fun category(): Locale.Category = Locale.Category.FORMAT
}

/** How an id goes into a query parameter: base64 (URL-safe, no padding) of its UTF-8 bytes; "" for none. */
object ParamEncoder {
    @JvmStatic
    fun encode(value: String?): String =
        if (value == null) "" else Base64.getUrlEncoder().withoutPadding().encodeToString(value.toByteArray(Charsets.UTF_8))
}

/** Writes a model as query parameters: each of its fields under its name, its value as text (MapEncoder). */
class QueryParamsFormat {
    fun <T : Any> encodeToMap(serializer: SerializationStrategy<T>, value: T): Map<String, String> {
        val encoder = MapEncoder(Properties.Default)
        encoder.encodeSerializableValue(serializer, value)
        @Suppress("UNCHECKED_CAST")
        return encoder.values as Map<String, String>
    }
}

/** The external checkout's offer of one plan as the pricing overview names it. */
class PricingOffer(
    @JvmField val plan: String,
    @JvmField val productId: String,
    @JvmField val price: String,
    @JvmField val discountProductId: String?,
    @JvmField val discountPrice: String?,
    @JvmField val trialDays: Int,
)

/** The external checkout's prices for the account, as the server's pricing overview gives them: its [offers]. */
class PricingOverview(@JvmField val offers: List<PricingOffer>)
