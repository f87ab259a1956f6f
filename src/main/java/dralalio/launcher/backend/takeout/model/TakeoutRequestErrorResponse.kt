package dralalio.launcher.backend.takeout.model

import app.launcher.RequestErrorCode
import app.launcher.TakeoutRequestErrorSerializer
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
import kotlinx.serialization.json.put

/**
 * The launcher backend's answer when it refuses a data-takeout (usage data) request: why, as a
 * [RequestErrorCode] (the backend's TakeoutRequestError).
 */
data class TakeoutRequestErrorResponse(
    @JvmField val type: RequestErrorCode,
) {
    companion object {
        fun serializer(): KSerializer<TakeoutRequestErrorResponse> = TakeoutRequestErrorResponseSerializer
    }
}

/** Reads and writes a [TakeoutRequestErrorResponse] as JSON: `{"type": "<TakeoutRequestError name>"}`. */
object TakeoutRequestErrorResponseSerializer : KSerializer<TakeoutRequestErrorResponse> {
    @Suppress("UNCHECKED_CAST")
    private val typeSerializer = TakeoutRequestErrorSerializer.INSTANCE.invoke() as KSerializer<RequestErrorCode>

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("dralalio.launcher.backend.takeout.model.TakeoutRequestErrorResponse")

    override fun serialize(encoder: Encoder, value: TakeoutRequestErrorResponse) {
        val output = encoder as? JsonEncoder ?: throw SerializationException("TakeoutRequestErrorResponse is written as JSON only")
        output.encodeJsonElement(buildJsonObject {
            put("type", output.json.encodeToJsonElement(typeSerializer, value.type))
        })
    }

    override fun deserialize(decoder: Decoder): TakeoutRequestErrorResponse {
        val input = decoder as? JsonDecoder ?: throw SerializationException("TakeoutRequestErrorResponse is read from JSON only")
        val type = input.decodeJsonElement().jsonObject["type"]
            ?: throw SerializationException("TakeoutRequestErrorResponse: no field type")
        return TakeoutRequestErrorResponse(input.json.decodeFromJsonElement(typeSerializer, type))
    }
}
