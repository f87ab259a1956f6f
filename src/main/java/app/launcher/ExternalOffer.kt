package app.launcher

/** A pro product sold outside Play (the external, web checkout): its product id and shown price. */
data class ExternalOffer(
    val productId: String,
    val formattedPrice: String,
)
