package app.launcher

import dralalio.launcher.niagarald.SubscriptionSource

/**
 * The purchase screen's states that show an offer ([plan]) next to the account's current
 * [subscription]; see [PurchaseScreenState]. The screen's price row (DetailRowHolder) is made for it: its
 * [CardModel], whose plan's prices it shows.
 */
abstract class OfferResult(
    val plan: ProductPlan,
    @JvmField val subscription: SubscriptionSource.Subscription?,
) : PurchaseScreenState(), CardModel

/** Play billing is connected and the offer can be bought right away. */
class ReadyOfferResult(plan: ProductPlan, subscription: SubscriptionSource.Subscription?) : OfferResult(plan, subscription)

/** The offer is bought through the alternate (external) flow. */
class AlternateOfferResult(plan: ProductPlan, subscription: SubscriptionSource.Subscription?) : OfferResult(plan, subscription)

/** Only the subscription plan is shown (remote config only_show_sub_plan). */
class SubscriptionOnlyOfferResult(plan: ProductPlan, subscription: SubscriptionSource.Subscription?) : OfferResult(plan, subscription)

/** The featured offer is shown. */
class FeaturedOfferResult(plan: ProductPlan, subscription: SubscriptionSource.Subscription?) : OfferResult(plan, subscription)

/** The default offer is shown. */
class DefaultOfferResult(plan: ProductPlan, subscription: SubscriptionSource.Subscription?) : OfferResult(plan, subscription)
