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
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * One custom icon pick as the launcher sends it to the server (CustomIconSync: POST custom-icon-selections): the
 * item's name ([iconName]) and icon pack entry ([iconEntryName]), the picked icon (its drawable [resourceName] in
 * [packageName], or the activity [className] whose icon was picked), the pack it came from ([sourceIPPN]) and the
 * pick's flags.
 */
class CustomIconInfo(
    @JvmField val iconName: String,
    @JvmField val iconEntryName: String,
    @JvmField val resourceName: String?,
    @JvmField val packageName: String?,
    @JvmField val className: String?,
    @JvmField val sourceIPPN: String,
    @JvmField val flags: Int,
) {
    companion object {
        fun serializer(): KSerializer<CustomIconInfo> = CustomIconInfoSerializer
    }
}

/** Writes and reads a [CustomIconInfo] as a JSON object of its fields (JSON formats only). */
object CustomIconInfoSerializer : KSerializer<CustomIconInfo> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("dralalio.launcher.backend.categorization.model.CustomIconInfo")

    override fun serialize(encoder: Encoder, value: CustomIconInfo) {
        val output = encoder as? JsonEncoder ?: throw SerializationException("CustomIconInfo is written as JSON only")
        output.encodeJsonElement(buildJsonObject {
            put("iconName", value.iconName)
            put("iconEntryName", value.iconEntryName)
            put("resourceName", value.resourceName)
            put("packageName", value.packageName)
            put("className", value.className)
            put("sourceIPPN", value.sourceIPPN)
            put("flags", value.flags)
        })
    }

    override fun deserialize(decoder: Decoder): CustomIconInfo {
        val input = decoder as? JsonDecoder ?: throw SerializationException("CustomIconInfo is read from JSON only")
        val root = input.decodeJsonElement().jsonObject
        fun text(name: String): String? = root[name]?.takeIf { it !is JsonNull }?.jsonPrimitive?.content
        return CustomIconInfo(
            text("iconName") ?: throw SerializationException("CustomIconInfo: no iconName"),
            text("iconEntryName") ?: throw SerializationException("CustomIconInfo: no iconEntryName"),
            text("resourceName"),
            text("packageName"),
            text("className"),
            text("sourceIPPN") ?: throw SerializationException("CustomIconInfo: no sourceIPPN"),
            root["flags"]?.jsonPrimitive?.int ?: 0,
        )
    }
}
