package dralalio.launcher.backend.account.model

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
 * The body of the account server's e-mail and password sign-in (EmailSignInContinuation): the account's
 * [email] and [password], how the launcher names itself ([clientType]) and this installation's [deviceId].
 */
class EmailSignInRequest(
    @JvmField val email: String,
    @JvmField val password: String,
    @JvmField val clientType: String,
    @JvmField val deviceId: String,
) {
    companion object {
        fun serializer(): KSerializer<EmailSignInRequest> = EmailSignInRequestSerializer
    }
}

/** Writes and reads an [EmailSignInRequest] as a JSON object of its fields (JSON formats only). */
object EmailSignInRequestSerializer : KSerializer<EmailSignInRequest> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("dralalio.launcher.backend.account.model.EmailSignInRequest")

    override fun serialize(encoder: Encoder, value: EmailSignInRequest) {
        val output = encoder as? JsonEncoder ?: throw SerializationException("EmailSignInRequest is written as JSON only")
        output.encodeJsonElement(buildJsonObject {
            put("email", value.email)
            put("password", value.password)
            put("clientType", value.clientType)
            put("deviceId", value.deviceId)
        })
    }

    override fun deserialize(decoder: Decoder): EmailSignInRequest {
        val input = decoder as? JsonDecoder ?: throw SerializationException("EmailSignInRequest is read from JSON only")
        val fields = input.decodeJsonElement().jsonObject
        fun field(name: String) =
            fields[name]?.jsonPrimitive?.content ?: throw SerializationException("EmailSignInRequest: no field $name")
        return EmailSignInRequest(field("email"), field("password"), field("clientType"), field("deviceId"))
    }
}
