package dralalio.launcher.backend.purchase.stripe.model

import app.launcher.ProductIdHolder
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
 * The body of the launcher server's "external-purchases/checkout" call (SubmitPurchaseLambda): the product the
 * checkout sells and how it is paid, sent as JSON under "productId" and "paymentMethodType".
 */
class PurchaseRequest(@JvmField val product: ProductIdHolder) {
    companion object {
        fun serializer(): KSerializer<PurchaseRequest> = PurchaseRequestSerializer
    }
}

/** Writes and reads a [PurchaseRequest] as the JSON described there (JSON formats only). */
object PurchaseRequestSerializer : KSerializer<PurchaseRequest> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("dralalio.launcher.backend.purchase.stripe.model.PurchaseRequest")

    override fun serialize(encoder: Encoder, value: PurchaseRequest) {
        val output = encoder as? JsonEncoder ?: throw SerializationException("PurchaseRequest is written as JSON only")
        output.encodeJsonElement(buildJsonObject {
            put("productId", value.product.productId)
            put("paymentMethodType", value.product.paymentMethodType)
        })
    }

    override fun deserialize(decoder: Decoder): PurchaseRequest {
        val input = decoder as? JsonDecoder ?: throw SerializationException("PurchaseRequest is read from JSON only")
        val root = input.decodeJsonElement().jsonObject
        val product = root["productId"] ?: throw SerializationException("PurchaseRequest: no field productId")
        val type = root["paymentMethodType"] ?: throw SerializationException("PurchaseRequest: no field paymentMethodType")
        return PurchaseRequest(ProductIdHolder(product.jsonPrimitive.content, type.jsonPrimitive.content))
    }
}

/** The answer of the "external-purchases/checkout" call: the checkout page's address ([body], "url"). */
class PurchaseResponse(@JvmField val body: String) {
    companion object {
        fun serializer(): KSerializer<PurchaseResponse> = PurchaseResponseSerializer
    }
}

/** Reads and writes a [PurchaseResponse] as the JSON described there (JSON formats only). */
object PurchaseResponseSerializer : KSerializer<PurchaseResponse> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("dralalio.launcher.backend.purchase.stripe.model.PurchaseResponse")

    override fun serialize(encoder: Encoder, value: PurchaseResponse) {
        val output = encoder as? JsonEncoder ?: throw SerializationException("PurchaseResponse is written as JSON only")
        output.encodeJsonElement(buildJsonObject { put("url", value.body) })
    }

    override fun deserialize(decoder: Decoder): PurchaseResponse {
        val input = decoder as? JsonDecoder ?: throw SerializationException("PurchaseResponse is read from JSON only")
        val url = input.decodeJsonElement().jsonObject["url"] ?: throw SerializationException("PurchaseResponse: no field url")
        return PurchaseResponse(url.jsonPrimitive.content)
    }
}
