package app.launcher

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * The body of the launcher server's "external-purchases/customer-portal" call (customerPortalCoroutine): the
 * account's [sessionToken] and the Stripe customer ([customerId]) whose portal is asked for. Sent as JSON under
 * those names.
 */
class RequestBody(@JvmField val sessionToken: String, @JvmField val customerId: String?) {
    /** When the weather call (WeatherFetchCoroutine) was made, in seconds; 0 in the portal's body. */
    @JvmField var unixTimestamp: Long = 0L

    /** The weather call's body: the time ([unixTimestamp]) and the account session ([stationId], its token). */
    constructor(unixTimestamp: Long, stationId: String) : this(stationId, null) {
        this.unixTimestamp = unixTimestamp
    }

    companion object {
        fun serializer(): KSerializer<RequestBody> = RequestBodySerializer
    }
}

/** Writes and reads a [RequestBody] as the JSON described there (JSON formats only). */
object RequestBodySerializer : KSerializer<RequestBody> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.launcher.RequestBody")

    override fun serialize(encoder: Encoder, value: RequestBody) {
        val output = encoder as? JsonEncoder ?: throw SerializationException("RequestBody is written as JSON only")
        output.encodeJsonElement(buildJsonObject {
            put("sessionToken", value.sessionToken)
            put("customerId", value.customerId)
        })
    }

    override fun deserialize(decoder: Decoder): RequestBody {
        val input = decoder as? JsonDecoder ?: throw SerializationException("RequestBody is read from JSON only")
        val root = input.decodeJsonElement().jsonObject
        val token = root["sessionToken"] ?: throw SerializationException("RequestBody: no field sessionToken")
        return RequestBody(token.jsonPrimitive.content, root["customerId"]?.jsonPrimitive?.contentOrNull)
    }
}
