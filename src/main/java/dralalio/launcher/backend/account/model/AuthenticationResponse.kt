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
 * The account server's answer to a sign-in (EmailSignInContinuation): the session [token] it issued for the
 * signed-in account, whose id is [uuid].
 */
class AuthenticationResponse(
    @JvmField val token: String,
    @JvmField val uuid: String,
) {
    companion object {
        fun serializer(): KSerializer<AuthenticationResponse> = AuthenticationResponseSerializer
    }
}

/** Writes and reads an [AuthenticationResponse] as a JSON object of its fields (JSON formats only); other fields are skipped. */
object AuthenticationResponseSerializer : KSerializer<AuthenticationResponse> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("dralalio.launcher.backend.account.model.AuthenticationResponse")

    override fun serialize(encoder: Encoder, value: AuthenticationResponse) {
        val output = encoder as? JsonEncoder ?: throw SerializationException("AuthenticationResponse is written as JSON only")
        output.encodeJsonElement(buildJsonObject {
            put("token", value.token)
            put("uuid", value.uuid)
        })
    }

    override fun deserialize(decoder: Decoder): AuthenticationResponse {
        val input = decoder as? JsonDecoder ?: throw SerializationException("AuthenticationResponse is read from JSON only")
        val fields = input.decodeJsonElement().jsonObject
        fun field(name: String) =
            fields[name]?.jsonPrimitive?.content ?: throw SerializationException("AuthenticationResponse: no field $name")
        return AuthenticationResponse(field("token"), field("uuid"))
    }
}
