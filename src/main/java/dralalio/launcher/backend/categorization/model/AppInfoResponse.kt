package dralalio.launcher.backend.categorization.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * The launcher server's answer to an app-info call (fetchAppInfo: GET app-info?pkg=): the app it is about
 * ([packageName]) and the category the server files it under ([category], null where it files it under none).
 */
class AppInfoResponse(
    @JvmField val packageName: String,
    @JvmField val category: String?,
) {
    companion object {
        fun serializer(): KSerializer<AppInfoResponse> = AppInfoResponseSerializer
    }
}

/** Writes and reads an [AppInfoResponse] as a JSON object of its fields (JSON formats only). */
object AppInfoResponseSerializer : KSerializer<AppInfoResponse> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("dralalio.launcher.backend.categorization.model.AppInfoResponse")

    override fun serialize(encoder: Encoder, value: AppInfoResponse) {
        val output = encoder as? JsonEncoder ?: throw SerializationException("AppInfoResponse is written as JSON only")
        output.encodeJsonElement(buildJsonObject {
            put("packageName", value.packageName)
            put("category", value.category)
        })
    }

    override fun deserialize(decoder: Decoder): AppInfoResponse {
        val input = decoder as? JsonDecoder ?: throw SerializationException("AppInfoResponse is read from JSON only")
        val fields = input.decodeJsonElement().jsonObject
        val packageName = fields["packageName"] ?: throw SerializationException("AppInfoResponse: no field packageName")
        val category = fields["category"]?.takeIf { it !is JsonNull }?.jsonPrimitive?.content
        return AppInfoResponse(packageName.jsonPrimitive.content, category)
    }
}
