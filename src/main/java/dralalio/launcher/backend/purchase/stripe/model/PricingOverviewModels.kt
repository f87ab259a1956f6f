package dralalio.launcher.backend.purchase.stripe.model

import app.launcher.PricingOffer
import app.launcher.PricingOverview
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The query of the launcher server's "external-purchases/pricing" call (PricingOverviewFetcher): the [locale]
 * prices are formatted for (as its language tag) and the account's id as ParamEncoder writes it ([accountId]).
 */
class PricingOverviewRequest(@JvmField val locale: Locale, @JvmField val accountId: String) {
    companion object {
        fun serializer(): KSerializer<PricingOverviewRequest> = PricingOverviewRequestSerializer
    }
}

/** Writes a [PricingOverviewRequest] field by field ("locale", "accountId"), as query parameters take it. */
object PricingOverviewRequestSerializer : KSerializer<PricingOverviewRequest> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("dralalio.launcher.backend.purchase.stripe.model.PricingOverviewRequest") {
            element("locale", PrimitiveSerialDescriptor("locale", PrimitiveKind.STRING))
            element("accountId", PrimitiveSerialDescriptor("accountId", PrimitiveKind.STRING))
        }

    override fun serialize(encoder: Encoder, value: PricingOverviewRequest) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.locale.toLanguageTag())
            encodeStringElement(descriptor, 1, value.accountId)
        }
    }

    override fun deserialize(decoder: Decoder): PricingOverviewRequest {
        var locale = Locale.getDefault()
        var accountId = ""
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> locale = Locale.forLanguageTag(decodeStringElement(descriptor, 0))
                    1 -> accountId = decodeStringElement(descriptor, 1)
                    else -> if (index < 0) break else throw SerializationException("PricingOverviewRequest: no element $index")
                }
            }
        }
        return PricingOverviewRequest(locale, accountId)
    }
}

/**
 * The answer of the "external-purchases/pricing" call: the account's pricing [overview], its offers by plan
 * (plan, productId, price, a running discount's discountProductId and discountPrice, trialDays).
 */
class PricingOverviewResponse(@JvmField val overview: PricingOverview) {
    companion object {
        fun serializer(): KSerializer<PricingOverviewResponse> = PricingOverviewResponseSerializer
    }
}

/** Reads a [PricingOverviewResponse] from the server's JSON (JSON formats only). */
object PricingOverviewResponseSerializer : KSerializer<PricingOverviewResponse> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("dralalio.launcher.backend.purchase.stripe.model.PricingOverviewResponse")

    override fun serialize(encoder: Encoder, value: PricingOverviewResponse) {
        throw SerializationException("PricingOverviewResponse is only read")
    }

    override fun deserialize(decoder: Decoder): PricingOverviewResponse {
        val input = decoder as? JsonDecoder ?: throw SerializationException("PricingOverviewResponse is read from JSON only")
        val overview = input.decodeJsonElement().jsonObject["overview"]?.jsonObject
            ?: throw SerializationException("PricingOverviewResponse: no field overview")
        val offers = overview["offers"]?.jsonArray.orEmpty().map { element ->
            val offer = element.jsonObject
            PricingOffer(
                plan = offer.text("plan") ?: throw SerializationException("PricingOverviewResponse: an offer without plan"),
                productId = offer.text("productId") ?: throw SerializationException("PricingOverviewResponse: an offer without productId"),
                price = offer.text("price") ?: throw SerializationException("PricingOverviewResponse: an offer without price"),
                discountProductId = offer.text("discountProductId")?.takeIf { it.isNotEmpty() },
                discountPrice = offer.text("discountPrice")?.takeIf { it.isNotEmpty() },
                trialDays = offer["trialDays"]?.jsonPrimitive?.intOrNull ?: 0,
            )
        }
        return PricingOverviewResponse(PricingOverview(offers))
    }

    private fun JsonObject.text(name: String): String? = this[name]?.jsonPrimitive?.contentOrNull
}
