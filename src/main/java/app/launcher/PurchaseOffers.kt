/*
 * Picks at most one purchase offer prompt: a seasonal discount first, then a time-limited welcome
 * offer, then a price-increase notice. getWelcomeOffer is the entry point. It checks
 * billingState.isPremium() and billing client readiness before trying any offer. The seasonal and
 * price-increase steps query product details from the billing source and give up with null on
 * BrException or missing data. The welcome step stores a flag in SharedPreferences once its window
 * has passed, and Deps builds instances over a given billing source.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import dralalio.launcher.R
import dralalio.launcher.util.exception.BrException
import java.util.Collections

class PurchaseOffers(
    private val catalog: PurchasePromoContract,
    private val context: Context,
    private val prefs: SharedPreferences,
    private val remoteConfig: RemoteConfig,
    private val billingState: BillingState,
    private val appSettings: AppSettings,
    private val offerRepository: BillingDataSource
) {

    /**
     * Returns a prompt only when all of these hold: the config end date exists and has not passed,
     * trial-redeemed users are explicitly allowed, and the offer type is 0. The yearly product's
     * seasonal-restricted discount must also be positive and larger than its unrestricted
     * discount. For example, 20 unrestricted against 30 seasonal qualifies, but 30 against 30 does
     * not.
     */
    internal suspend fun getSeasonalOffer(now: Long, trialRedeemed: Boolean): OfferPrompt? {
        val endDate = remoteConfig.getLong("seasonal_offer_end_date")
        if (endDate == null || now > endDate) {
            return null
        }
        // The comparison is `!= true`, so a missing or non-boolean flag also blocks the offer.
        if (trialRedeemed && remoteConfig.getValue("seasonal_offer_allow_if_trial_redeemed") != true) {
            return null
        }
        // A missing offer type counts as 0, the only type accepted here.
        val offerType =
            remoteConfig.getLong("seasonal_offer_type") ?: 0L
        if (offerType != 0L) {
            return null
        }
        val productIds = catalog.getProductIds()
        val yearlyProductId = productIds.yearly
        val title = R.string.purchase_special_offer
        val productIdSet = Collections.singleton(yearlyProductId)
        val offersYearly = try {
            offerRepository.queryProductDetailsMap(productIdSet)[yearlyProductId] ?: return null
        } catch (e: BrException) {
            return null
        }
        val primaryPricingYearly = offersYearly.toPricing(OfferFilter.ALL, null)
        val primaryPricingWithTrialYearly = offersYearly.toPricing(Collections.singleton("restriction-seasonal"), null)
        val trialDiscountPercent = primaryPricingYearly.discount.value
        val trialDiscountPercentSeasonal = primaryPricingWithTrialYearly.discount.value
        if (trialDiscountPercentSeasonal <= 0 || trialDiscountPercentSeasonal <= trialDiscountPercent) {
            return null
        }
        // When the catalog has trial text for the seasonal discount, it is joined to the title
        // through the concatenation_dot string; otherwise the plain title is used.
        val titlePrefixed = catalog.getFreeTrialText(trialDiscountPercentSeasonal, true)?.let { trialSuffix ->
            getStringWithSuffix(context, R.string.concatenation_dot, title, suffix = trialSuffix)
        } ?: context.getString(title)
        return OfferPrompt(context, endDate, title = titlePrefixed, offerFilter = Collections.singleton("restriction-seasonal"))
    }

    suspend fun getWelcomeOffer(): OfferPrompt? {
        if (!billingState.isPremium()) {
            return null
        }
        // The casts here and below need the injected objects to be OfferGateway and
        // PurchaseSyncManager, or a ClassCastException is thrown.
        if (!(offerRepository as OfferGateway).billingClient.isReady()) {
            return null
        }
        val now = System.currentTimeMillis()
        val trialRedeemed = (appSettings as PurchaseSyncManager).summary.enabled
        // The seasonal offer takes precedence over both the welcome offer and the price-increase
        // notice.
        val seasonalOffer = getSeasonalOffer(now, trialRedeemed)
        if (seasonalOffer != null) {
            return seasonalOffer
        }

        // The welcome offer is skipped if the trial was redeemed, the over flag is already set, or
        // the config flag is not exactly true.
        val welcomeOffer: OfferPrompt? = if (trialRedeemed || prefs.getBoolean("dralalio.launcher.key.WELCOME_OFFER_OVER", false) || remoteConfig.getValue("welcome_offer_enabled") != true) {
            null
        } else {
            val firstStartTime = prefs.getLong("dralalio.launcher.key.FIRST_START_TIME", 0L)
            // Defaults to one day
            val timeSpan = remoteConfig.getLong("welcome_offer_time_span") ?: 86400000L
            val endDate = firstStartTime + timeSpan
            // The window runs from the first start time to that time plus the span. For example, a
            // start of 1,000 and the default span give an end of 86,401,000 ms, and any now
            // outside that range ends the offer.
            val isOffer = now <= endDate && firstStartTime <= now
            if (!isOffer) {
                // Persisting the flag makes every later call skip the window check for good.
                prefs.edit().putBoolean("dralalio.launcher.key.WELCOME_OFFER_OVER", true).apply()
                null
            } else {
                OfferPrompt(context, endDate, R.string.purchase_pro_welcome_offer_message, offerFilter = Collections.singleton("restriction-new-user"))
            }
        }
        // The price-increase notice is tried only when no welcome offer applies.
        return welcomeOffer ?: getPriceIncreaseOffer(now)
    }

    /**
     * Needs a deadline that has not passed, at least one upcoming product id, and non-empty
     * product details. It shows only if some item's current amount is below its startingPrice.
     */
    private suspend fun getPriceIncreaseOffer(now: Long): OfferPrompt? {
        val endDate = remoteConfig.getLong("upcoming_product_ids_deadline_ms") ?: return null
        if (endDate < now) {
            return null
        }
        val upcoming = catalog.getUpcomingProductIds()
        val upcomingProductIds = upcoming.getAll().toArrayList()
        if (upcomingProductIds.isEmpty()) {
            return null
        }
        val productIds = catalog.getProductIds()
        val incrementedProductIds = upcomingProductIds.filterList(productIds.getAll())
        val buffer = try {
            offerRepository.queryProductDetailsMap(incrementedProductIds)
        } catch (e: BrException) {
            return null
        }.takeIfNotEmpty() ?: return null
        val offerDetailsWithDefaultPricing = buffer.mapValues { offer ->
            offer.value.toPricing(OfferFilter.ALL, null)
        }
        val startingPrices = offerDetailsWithDefaultPricing.filterPricing(productIds, upcoming).getItems().toArrayList()
        val applicable = startingPrices.any { offerPricing ->
            val startingPrice = offerPricing.startingPrice
            startingPrice != null && offerPricing.pricing.amount < startingPrice.amount
        }
        if (!applicable) {
            return null
        }
        return OfferPrompt(context, endDate, title = R.string.purchase_price_increase_title, description = R.string.purchase_price_increase_notice, offerFilter = OfferFilter.ALL)
    }

    companion object

    /**
     * What FeatureFlagsImpl builds its offers from: itself as the [promoContract] (product ids and trial texts)
     * and the rest of [OfferDeps]; [create] makes the offers over a billing source.
     */
    class Deps(
        @JvmField val promoContract: PurchasePromoContract,
        @JvmField val featureCatalog: Lazy<PurchaseUiManager>,
        @JvmField val context: Context,
        @JvmField val prefs: SharedPreferences,
        @JvmField val remoteConfig: RemoteConfig,
        @JvmField val billingState: BillingState,
        @JvmField val appSettings: AppSettings,
    ) {
        /**
         * Wraps the stored collaborators together with the given billing source.
         */
        fun create(offerRepository: BillingDataSource): PurchaseOffers =
            PurchaseOffers(promoContract, context, prefs, remoteConfig, billingState, appSettings, offerRepository)
    }
}
