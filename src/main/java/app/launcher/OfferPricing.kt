package app.launcher

import android.content.Context
import com.android.billingclient.api.ProductDetails

/** A price as the store gives it: [amount] in micros of the currency, and the store's own text for it. */
class OfferPrice(@JvmField val amount: Long, @JvmField val formatted: String)

/** What an offer gives before its recurring price: [value] days free (0 where it has no free trial). */
class OfferDiscount(@JvmField val value: Int)

/**
 * One product's offer as a filter picks it (PurchaseOffers, FeatureFlagsImpl.findOffer): the token to buy it
 * with ([details]; null for a one-time product), its recurring [pricing] and its free trial ([discount]).
 */
class OfferPricing(
    @JvmField val productId: String,
    @JvmField val details: String?,
    @JvmField val pricing: OfferPrice,
    @JvmField val discount: OfferDiscount,
) {
    /** The free trial's length in days. */
    val maxFreeTrialDays: Int get() = discount.value
}

/** A plan whose price changes: its price now ([pricing]) and the price its upcoming product starts at. */
class OfferPriceChange(@JvmField val pricing: OfferPrice, @JvmField val startingPrice: OfferPrice?)

/** The price changes of the plans (filterPricing), monthly, yearly and lifetime in that order. */
class OfferPriceChanges(private val items: List<OfferPriceChange>) {
    fun getItems(): List<OfferPriceChange> = items
}

/**
 * A time-limited Pro offer (welcome, seasonal or price-increase): its end, the text the purchase button and
 * the home prompt show, and the offer tags ([previousSkuTypes]) the offer to buy is picked by.
 */
class OfferPrompt(
    @JvmField val endDate: Long,
    @JvmField val text: CharSequence,
    @JvmField val description: CharSequence?,
    @JvmField val previousSkuTypes: Set<String>,
) {
    constructor(context: Context, endDate: Long, title: CharSequence, description: Int = 0, offerFilter: Set<String>) :
        this(endDate, title, if (description != 0) context.getText(description) else null, offerFilter)

    constructor(context: Context, endDate: Long, title: Int, description: Int = 0, offerFilter: Set<String>) :
        this(context, endDate, context.getText(title), description, offerFilter)
}

/** Days in an ISO 8601 billing period such as P3D, P1W, P1M or P1Y (a month as 30 days, a year as 365). */
internal fun periodDays(period: String): Int {
    val match = Regex("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?").matchEntire(period) ?: return 0
    val (years, months, weeks, days) = match.destructured
    return (years.toIntOrNull() ?: 0) * 365 + (months.toIntOrNull() ?: 0) * 30 +
        (weeks.toIntOrNull() ?: 0) * 7 + (days.toIntOrNull() ?: 0)
}

/** The free days an offer's phases start with: its free phases' periods times their cycles. */
private fun ProductDetails.SubscriptionOfferDetails.freeTrialDays(): Int =
    getPricingPhases().getPricingPhaseList()
        .filter { it.getPriceAmountMicros() == 0L }
        .sumOf { periodDays(it.getBillingPeriod()) * maxOf(1, it.getBillingCycleCount()) }

/**
 * The best offer of this product that [filter] allows: an offer qualifies when each of its "restriction-" tags
 * is in [filter] (so the empty filter takes the plain offers only), and of [basePlanId]'s offers where that is
 * set; the one with the longest free trial wins. A one-time product gives its one price. Null where none
 * qualifies.
 */
fun findOffer(product: ProductDetails, filter: Set<String>, basePlanId: String? = null): OfferPricing? {
    val subscriptionOffers = product.getSubscriptionOfferDetails()
    if (subscriptionOffers == null) {
        val oneTime = product.getOneTimePurchaseOfferDetails() ?: return null
        return OfferPricing(product.getProductId(), null,
            OfferPrice(oneTime.getPriceAmountMicros(), oneTime.getFormattedPrice()), OfferDiscount(0))
    }
    val offer = subscriptionOffers
        .filter { basePlanId == null || it.getBasePlanId() == basePlanId }
        .filter { details -> details.getOfferTags().all { !it.startsWith("restriction-") || it in filter } }
        .maxByOrNull { it.freeTrialDays() } ?: return null
    val recurring = offer.getPricingPhases().getPricingPhaseList().lastOrNull() ?: return null
    return OfferPricing(product.getProductId(), offer.getOfferToken(),
        OfferPrice(recurring.getPriceAmountMicros(), recurring.getFormattedPrice()), OfferDiscount(offer.freeTrialDays()))
}

/** [findOffer] with [filter], else the product's plain offer (no free trial where even that is missing). */
fun ProductDetails.toPricing(filter: Set<String>, basePlanId: String?): OfferPricing =
    findOffer(this, filter, basePlanId) ?: findOffer(this, OfferFilter.ALL, basePlanId)
        ?: OfferPricing(getProductId(), null, OfferPrice(0L, ""), OfferDiscount(0))

/** Each plan of [current] (by product id) with the price that [upcoming]'s plan of the same kind starts at. */
fun Map<String, OfferPricing>.filterPricing(current: ProductIds, upcoming: ProductIds): OfferPriceChanges {
    val pairs = listOf(current.monthly to upcoming.monthly, current.yearly to upcoming.yearly, current.lifetime to upcoming.lifetime)
    return OfferPriceChanges(pairs.mapNotNull { (now, next) ->
        val pricing = this[now] ?: return@mapNotNull null
        OfferPriceChange(pricing.pricing, if (next.isNotEmpty() && next != now) this[next]?.pricing else null)
    })
}

/** The upcoming ids that differ from [current], and the current ids, to price both at once. */
fun List<String>.filterList(current: List<String>): List<String> = (filter { it !in current } + current).distinct()

fun <T> Collection<T>.toArrayList(): ArrayList<T> = ArrayList(this)

fun <K, V> Map<K, V>.takeIfNotEmpty(): Map<K, V>? = takeIf { it.isNotEmpty() }

/** [formatRes] (two slots) filled with [titleRes]'s text and [suffix]. */
fun getStringWithSuffix(context: Context, formatRes: Int, titleRes: Int, suffix: String): String =
    context.getString(formatRes, context.getString(titleRes), suffix)
