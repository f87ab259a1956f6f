package dralalio.launcher.backend.account.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * The body of the account server's "verify-email" call (verifyEmailCoroutine): the e-mail address to
 * verify, the [scopes] it is verified for and whether the server applies its [includeFilter].
 * Sent as JSON, each part under its field's name.
 */
class VerifyEmailRequest(
    @JvmField val email: String,
    @JvmField val scopes: List<String>,
    @JvmField val includeFilter: Boolean,
) {
    companion object {
        fun serializer(): KSerializer<VerifyEmailRequest> = VerifyEmailRequestSerializer
    }
}

/** Writes and reads a [VerifyEmailRequest] as the JSON described there (JSON formats only). */
object VerifyEmailRequestSerializer : KSerializer<VerifyEmailRequest> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("dralalio.launcher.backend.account.model.VerifyEmailRequest")

    override fun serialize(encoder: Encoder, value: VerifyEmailRequest) {
        val output = encoder as? JsonEncoder ?: throw SerializationException("VerifyEmailRequest is written as JSON only")
        output.encodeJsonElement(buildJsonObject {
            put("email", value.email)
            put("scopes", JsonArray(value.scopes.map { JsonPrimitive(it) }))
            put("includeFilter", value.includeFilter)
        })
    }

    override fun deserialize(decoder: Decoder): VerifyEmailRequest {
        val input = decoder as? JsonDecoder ?: throw SerializationException("VerifyEmailRequest is read from JSON only")
        val root = input.decodeJsonElement().jsonObject
        fun field(name: String) = root[name] ?: throw SerializationException("VerifyEmailRequest: no field $name")
        return VerifyEmailRequest(
            field("email").jsonPrimitive.content,
            field("scopes").jsonArray.map { it.jsonPrimitive.content },
            field("includeFilter").jsonPrimitive.boolean,
        )
    }
}
