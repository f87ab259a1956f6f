package dralalio.launcher.backend.purchase.stripe.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * The launcher server's answer to "external-purchases/customer-portal" (customerPortalCoroutine): the [url] of the
 * Stripe customer portal where the account's external subscription is managed. Read from JSON under "url".
 */
class CustomerPortalResponse(@JvmField val url: String) {
    companion object {
        fun serializer(): KSerializer<CustomerPortalResponse> = CustomerPortalResponseSerializer
    }
}

/** Writes and reads a [CustomerPortalResponse] as the JSON described there (JSON formats only). */
object CustomerPortalResponseSerializer : KSerializer<CustomerPortalResponse> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("dralalio.launcher.backend.purchase.stripe.model.CustomerPortalResponse")

    override fun serialize(encoder: Encoder, value: CustomerPortalResponse) {
        val output = encoder as? JsonEncoder ?: throw SerializationException("CustomerPortalResponse is written as JSON only")
        output.encodeJsonElement(buildJsonObject { put("url", value.url) })
    }

    override fun deserialize(decoder: Decoder): CustomerPortalResponse {
        val input = decoder as? JsonDecoder ?: throw SerializationException("CustomerPortalResponse is read from JSON only")
        val url = input.decodeJsonElement().jsonObject["url"] ?: throw SerializationException("CustomerPortalResponse: no field url")
        return CustomerPortalResponse(url.jsonPrimitive.content)
    }
}
