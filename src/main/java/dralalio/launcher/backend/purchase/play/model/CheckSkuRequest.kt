package dralalio.launcher.backend.purchase.play.model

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
 * The body of the launcher server's "check-sku" call (CheckSkuCoroutine, before a Play purchase starts):
 * the product id ([sku]) the user is about to buy. Sent as JSON under "sku".
 */
class CheckSkuRequest(@JvmField val sku: String) {
    companion object {
        fun serializer(): KSerializer<CheckSkuRequest> = CheckSkuRequestSerializer
    }
}

/** Writes and reads a [CheckSkuRequest] as the JSON described there (JSON formats only). */
object CheckSkuRequestSerializer : KSerializer<CheckSkuRequest> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("dralalio.launcher.backend.purchase.play.model.CheckSkuRequest")

    override fun serialize(encoder: Encoder, value: CheckSkuRequest) {
        val output = encoder as? JsonEncoder ?: throw SerializationException("CheckSkuRequest is written as JSON only")
        output.encodeJsonElement(buildJsonObject { put("sku", value.sku) })
    }

    override fun deserialize(decoder: Decoder): CheckSkuRequest {
        val input = decoder as? JsonDecoder ?: throw SerializationException("CheckSkuRequest is read from JSON only")
        val sku = input.decodeJsonElement().jsonObject["sku"] ?: throw SerializationException("CheckSkuRequest: no field sku")
        return CheckSkuRequest(sku.jsonPrimitive.content)
    }
}
