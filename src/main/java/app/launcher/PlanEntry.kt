package app.launcher

import com.android.billingclient.api.ProductDetails

/** One offer of a Pro plan as the purchase screen lists it (see PlanPrice): its product and its price's text. */
interface PlanEntry {
    val productId: String

    /** The price as the seller writes it ("€29.99"). */
    val formattedPrice: String

    /** The free days the offer starts with (0 where it has none). */
    val trialDays: Int
}

/**
 * A plan's offer sold by the store ([details], bought with [offerToken]; null for a one-time product), priced as
 * [findOffer] picks it; choosing it goes to [onSelected].
 */
class StorePlanEntry(
    @JvmField val details: ProductDetails,
    @JvmField val pricing: OfferPricing,
    @JvmField val onSelected: (PlanEntry) -> Unit,
) : PlanEntry {
    val offerToken: String? get() = pricing.details
    override val productId: String get() = pricing.productId
    override val formattedPrice: String get() = pricing.pricing.formatted
    override val trialDays: Int get() = pricing.maxFreeTrialDays
}

/** A plan's offer sold by the external checkout ([offer]), of the server's plan [type]; choosing it goes to [onSelected]. */
class ExternalPlanEntry(
    @JvmField val offer: ExternalOffer,
    override val trialDays: Int,
    @JvmField val type: PlanType,
    @JvmField val onSelected: (PlanEntry) -> Unit,
) : PlanEntry {
    override val productId: String get() = offer.productId
    override val formattedPrice: String get() = offer.formattedPrice
}

/** This external offer as an entry of the plan [type], with [trial] free days (OffersLoader). */
fun ExternalOffer.toPlanEntry(trial: Int, type: PlanType, onSelected: (PlanEntry) -> Unit): PlanEntry =
    ExternalPlanEntry(this, trial, type, onSelected)

/** The server's offer of one plan for the external checkout: its [base] price, a [discount] while one runs, its [trial] days. */
class ExternalPlanOffer(
    @JvmField val base: ExternalOffer,
    @JvmField val discount: ExternalOffer?,
    @JvmField val trial: Int,
)
