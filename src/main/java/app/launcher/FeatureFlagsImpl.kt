/*
 * Coordinates the launcher's Pro purchase flow. It reads product ids and promotion switches from
 * remote config, builds the purchase button and the launcher prompts, opens the purchase screen or
 * dialog, and switches an existing subscription to another plan. The init block registers this
 * object as a listener with four collaborators, so callbacks such as onSettingsRefreshed and
 * onConfigChanged can re-register the promotion event and push fresh product ids into planUpdates.
 * start() must be called to register the promotion prompt, cache the longest free trial once, and
 * refresh purchases when a subscription exists. The promotion field controls the promotion prompt,
 * and it also selects the button summary and the offer filter.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.text.SpannableStringBuilder
import android.view.View
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity
import dralalio.launcher.util.SwitchCaseException
import dralalio.launcher.util.exception.BrException
import dralalio.launcher.util.exception.ServerConnectionException
import java.sql.SQLException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeatureFlagsImpl(
    val scope: CoroutineScope,
    val prefs: SharedPreferences,
    val remoteConfig: RemoteConfig,
    @JvmField
    val context: Context,
    val eventBus: ChatRepository,
    val analytics: IconComponent,
    val billing: HomeRepository,
    val subscriptionRepository: AppSettings,
    val purchaseManager: BillingDataSource,
    deps: OfferDeps,
    val purchaseState: SearchComponent,
    val proStatus: BillingState,
    val dispatcher: CoroutineDispatcherHolder,
    val dialogManager: DialogHost,
    val featureFlags: OverlayScope,
    val niagaraManager: AlarmWorker,
    val marker: Marker,
    @JvmField
    val navigator: Navigator,
    val coroutineHelper: LocaleService,
    val purchaseDelegate: PurchaseDelegate
) : VersionedSource, PreferenceRefreshable,
    FontSettingsListener, PurchasePromoContract, PromoListener, FeatureFlags, PurchaseUiManager, PurchaseProPresenter {

    /**
     * A null value means there is no offer. In that case shouldShow rejects PRO_PROMOTION, the
     * button falls back to trial text, createDialog uses the generic special-offer string, and
     * syncPurchases searches all offers.
     */
    var promotion: OfferPrompt? = null
    var hasPendingPromo = false

    /** The product ids anew each time remote config is refreshed, so that the purchase screen re-reads its plans. */
    val planUpdates = MutableSharedFlow<ProductIds>(extraBufferCapacity = 1)

    /**
     * Copies the collaborators from deps but puts this object in as the promo contract, so offers
     * call back into it.
     */
    val offerDeps = PurchaseOffers.Deps(
        promoContract = this,
        featureCatalog = deps.featureCatalog,
        context = deps.context,
        prefs = deps.prefs,
        remoteConfig = deps.remoteConfig,
        billingState = deps.billingState,
        appSettings = deps.appSettings
    )

    /**
     * Runs after the property initializers above it. Each registration passes this object, so its
     * listener methods start receiving callbacks from then on.
     */
    init {
        remoteConfig.listeners.register(this)
        purchaseManager.purchaseMutex.register(this)
        (purchaseState as CacheScope).eventChannel.add(this)
        DelayUtils.observe(proStatus, this)
    }

    /**
     * A missing key becomes an empty string through orEmpty. This differs from getProductIds,
     * which falls back to fixed ids instead.
     */
    override fun getUpcomingProductIds(): ProductIds {
        return ProductIds(
            monthly = remoteConfig.getString("upcoming_product_id_monthly").orEmpty(),
            yearly = remoteConfig.getString("upcoming_product_id_yearly").orEmpty(),
            lifetime = remoteConfig.getString("upcoming_product_id_lifetime").orEmpty()
        )
    }

    override fun shouldShow(kind: LauncherEvent): Boolean {
        return when (kind) {
            // Every condition must hold. For example, ONBOARDING_FLAGS = 6 (binary 110) gives 6
            // and 4 = 4, which hides the prompt. A value of 3 gives 0 and lets the check pass,
            // provided the remote flag is exactly true, a promotion exists, billing is ready and
            // the user is not Pro.
            LauncherEvent.PRO_PROMOTION ->
                remoteConfig.getValue("show_pro_promotion_in_home") == true &&
                    promotion != null &&
                    // onboarding flag 4 must not be set yet
                    (prefs.getLong("dralalio.launcher.key.ONBOARDING_FLAGS", 0L) and 4L) != 4L &&
                    (purchaseManager as OfferGateway).billingClient.isReady() &&
                    !proStatus.isPro
            LauncherEvent.PURCHASE_VERIFICATION_FAILED -> false
            // The failure prompt is shown only while verification is still PENDING.
            LauncherEvent.PURCHASE_FAILED -> (purchaseState as CacheScope).state == VerificationState.PENDING
            else -> throw SwitchCaseException(kind)
        }
    }

    override fun buildPurchaseButton(showProTitle: Boolean, source: Feature): FeatureSetting {
        // A single click action, with kind 22 and the caller's source, is shared by both branches
        // below.
        val value = PurchaseClickAction(this, 22, source)

        // Users who cannot buy Pro get the Pro title. They get a summary only when the state
        // exists but has no identifier.
        if (!proStatus.canPurchasePro) {
            val text = context.getText(R.string.niagara_pro)
            val state = niagaraManager.getState()
            val summary = if (state != null && state.identifier == null) {
                val drawable = context.getDrawable(R.drawable.ic_unthemed_suggestion)!!
                val builder = SpannableStringBuilder()
                // The image span covers the single space, so the drawable is drawn in its place
                // before the title text.
                builder.append(" ", CenteredImageSpan(drawable, 1.2f, true), 0)
                builder.append(context.getText(R.string.account_add_email_dialog_title))
            } else {
                null
            }
            return FeatureSetting(
                text = text,
                summary = summary,
                value = value
            )
        } else {
            // This event is logged only when a purchase is possible, once per button build.
            DialogUtils.logEvent(analytics, "show_purchase_screen_button")
            val purchaseScreenButtonVersion =
                remoteConfig.getLong("purchase_screen_button_version")?.toInt() ?: 2
            val text = context.getString(
                if (showProTitle) {
                    R.string.niagara_pro
                } else {
                    R.string.purchase_pro_unlock_feature
                }
            )
            val prompt = promotion
            val summary = if (prompt != null && purchaseScreenButtonVersion == 1) {
                TextCleaner.format(
                    context,
                    R.string.concatenation_dot,
                    R.string.purchase_special_offer,
                    R.string.button_tap_to_learn_more,
                    null, null, 24
                )
            } else if (prompt != null && purchaseScreenButtonVersion == 2) {
                prompt.text
            } else {
                // While a purchase is pending, the summary stays null.
                val pending = (subscriptionRepository as PurchaseSyncManager).summary.pending
                if (!pending) {
                    val maxTrialDays = if (pending) {
                        0
                    } else {
                        prefs.getInt("dralalio.launcher.key.CACHED_MAX_FREE_TRIAL_DURATION", 0)
                    }
                    // The cached value defaults to 0 until start() stores it. getFreeTrialText
                    // then returns null, so no summary is shown. A cached 7 yields the plural
                    // string for 7 days.
                    getFreeTrialText(maxTrialDays, false)
                } else {
                    null
                }
            }
            return FeatureSetting(
                text = text,
                summary = summary,
                value = value
            )
        }
    }

    /**
     * Buyers log the general open event, plus a source-specific event when the source maps to one.
     * UNKNOWN and DIAGEM log only the general event. Users who already own Pro log a separate
     * event.
     */
    fun openPurchaseScreen(view: View, source: Feature) {
        if (proStatus.canPurchasePro) {
            DialogUtils.logEvent(analytics, "pro_activity_open")
            val event = when (source) {
                Feature.UNKNOWN, Feature.DIAGEM -> null
                Feature.HSI -> "pro_activity_open_from_bottom_hsi"
                Feature.SETTINGS -> "pro_activity_open_from_settings"
                Feature.FEATURE_PREVIEW -> "pro_activity_open_from_feature_preview"
                Feature.DETAILS -> "pro_activity_open_from_details"
            }
            if (event != null) {
                DialogUtils.logEvent(analytics, event)
            }
        } else {
            DialogUtils.logEvent(analytics, "pro_activity_purchased_open")
        }
        startActivityFromView(context, Intent(context, PurchaseProActivity::class.java), view)
    }

    /**
     * Collects the subscription type, all stored purchases and the state before showing the
     * dialog. Because it suspends until each query returns, it must be called from a coroutine.
     */
    suspend fun showPurchaseDialog(activity: ActivityHost) {
        val subscriptionType = getSubscriptionType()
        val purchases = (subscriptionRepository as PurchaseSyncManager).queryAll()
        val state = niagaraManager.getState()
        val dialog = PurchaseDialog(state, subscriptionType, purchases, this, activity)
        dialogManager.showDialog(dialog)
    }

    override fun getProductIds(): ProductIds {
        // Each id falls back to a fixed default when remote config returns null for its key.
        val monthly = remoteConfig.getString("product_id_monthly") ?: "13.sub.pro.monthly"
        val yearly = remoteConfig.getString("product_id_yearly") ?: "11.sub.pro.yearly"
        val lifetime = remoteConfig.getString("product_id_lifetime") ?: "12.iap.pro.lifetime"
        return ProductIds(monthly = monthly, yearly = yearly, lifetime = lifetime)
    }

    /**
     * singleOrNull yields null when there is no Pro subscription purchase and also when there are
     * two or more. Either way the period is null, and so is the result after a logged
     * android.database.SQLException.
     */
    suspend fun getActiveSubscriptionPeriod(): OfferPeriod? {
        try {
            val purchases = (subscriptionRepository as PurchaseSyncManager).queryAll()
            val purchase = purchases.singleOrNull { ProductType.PRO_SUBSCRIPTION == PurchaseUtils.productTypeOf(it.productId) }
            if (purchase == null) {
                return null
            }
            val value = PurchaseUtils.periodOf(purchase.productId)
            return value
        } catch (e: android.database.SQLException) {
            ErrorReporter.logError(e)
            return null
        }
    }

    /**
     * The three launches below run independently, so their order is not fixed. onProductsLoaded
     * does nothing here.
     */
    override fun start() {
        eventBus.register(LauncherEvent.PRO_PROMOTION, this)
        scope.launch {
            onProductsLoaded(listOf(getProductIds().monthly))
        }
        // The trial length is queried only while the preference is absent. Once stored, later
        // starts reuse it. If no offer is found, nothing is written and the next start tries
        // again.
        if (!prefs.contains("dralalio.launcher.key.CACHED_MAX_FREE_TRIAL_DURATION")) {
            scope.launch {
                val productDetails = purchaseManager.queryProductDetailsMap(listOf(getProductIds().monthly))
                val offer = productDetails.values.firstOrNull()?.let { findOffer(it, OfferFilter.ALL) }
                if (offer != null) {
                    prefs.edit()
                        .putInt("dralalio.launcher.key.CACHED_MAX_FREE_TRIAL_DURATION", offer.maxFreeTrialDays)
                        .apply()
                }
            }
        }

        // Purchases are refreshed only when an active subscription period was found.
        scope.launch {
            if (getActiveSubscriptionPeriod() != null) {
                refreshPurchases()
            }
        }
    }

    /**
     * Fire-and-forget: it returns before the refresh finishes, and any failure stays inside the
     * launched coroutine.
     */
    fun refreshPurchases() {
        scope.launch {
            (subscriptionRepository as PurchaseSyncManager).refreshPurchases()
        }
    }

    /**
     * Moves the current Pro subscription to the matching plan's offer. Failures that carry a cause
     * are wrapped with code 1. Lookups that find nothing are wrapped with code 2 and a message.
     */
    suspend fun syncPurchases(activity: ActivityHost) {
        val productId: String
        val purchase = try {
            (subscriptionRepository as PurchaseSyncManager).queryAll().singleOrNull { ProductType.PRO_SUBSCRIPTION == PurchaseUtils.productTypeOf(it.productId) }
                ?: throw WrappedException(2, "No purchase found", null)
        } catch (e: SQLException) {
            throw WrappedException(1, null, e)
        }

        // Only MONTH and YEAR map to a product id, and every other period aborts. The id is read
        // again from remote config, so the current plan ids are used.
        val productPeriod = PurchaseUtils.periodOf(purchase.productId)
        when (productPeriod) {
            OfferPeriod.MONTH -> productId = getProductIds().monthly
            OfferPeriod.YEAR -> productId = getProductIds().yearly
            else -> throw WrappedException(2, "Invalid period", null)
        }
        val productDetails = try {
            purchaseManager.queryProductDetailsMap(listOf(productId))
        } catch (e: BrException) {
            throw WrappedException(1, null, e)
        }
        val productDetail = productDetails.values.firstOrNull() ?: throw WrappedException(2, "ProductDetails not found", null)
        // A promotion narrows the offers to its previous SKU types; without a promotion, all
        // offers are considered.
        val predicate = promotion?.previousSkuTypes ?: OfferFilter.ALL
        val offer = findOffer(productDetail, predicate) ?: throw WrappedException(2, "No offer found", null)
        // The token is verified on the IO dispatcher before the billing flow starts. A connection
        // failure therefore aborts the sync before the store sheet opens.
        try {
            withContext(Dispatchers.IO) {
                purchaseDelegate.verify(purchase.purchaseToken)
            }
        } catch (e: ServerConnectionException) {
            throw WrappedException(1, null, e)
        }
        try {
            // The existing purchase token is passed along with the new offer, so the store treats
            // this as a replacement of the current subscription.
            purchaseManager.launchBillingFlow(activity, productDetail, offer.details, purchase.purchaseToken)
        } catch (e: BrException) {
            // a status code of 1 is not reported as a failure
            if (e.status?.responseCode != 1) {
                throw WrappedException(1, null, e)
            }
        }
    }

    /**
     * Each event builds its prompt through the owner's host, with its own icon and its own click
     * action kind: 1, 0 or 2.
     */
    override fun createDialog(kind: LauncherEvent, owner: PromptOwner): TextItem {
        return when (kind) {
            LauncherEvent.PRO_PROMOTION -> {
                val promotionHost = owner.host
                // Falls back to the generic special-offer string when the promotion has no text or
                // there is no promotion.
                val text = promotion?.text ?: context.getText(R.string.purchase_special_offer)
                val icon = R.drawable.ic_ip_act_niagara_pro
                promotionHost.buildPrompt(
                    owner,
                    0,
                    text,
                    R.string.button_more,
                    null,
                    icon,
                    null,
                    PromotionClickAction(this, 1)
                )
            }

            LauncherEvent.PURCHASE_VERIFICATION_FAILED -> owner.host.buildPrompt(
                owner,
                R.string.purchase_verification_complete,
                null,
                0,
                null,
                R.drawable.ic_ip_act_niagara_pro,
                null,
                PromotionClickAction(this, 0)
            )

            LauncherEvent.PURCHASE_FAILED -> owner.host.buildPrompt(
                owner,
                R.string.purchase_failed,
                null,
                0,
                null,
                R.drawable.ic_ip_act_alert,
                null,
                PromotionClickAction(this, 2)
            )

            else -> throw SwitchCaseException(kind)
        }
    }

    /**
     * The checks run in order, so a purchase made outside the app reports EXTERNAL even if it is
     * inactive. An active in-app subscription reports the default type unless the feature flag is
     * enabled and its period is a month or a year.
     */
    suspend fun getSubscriptionType(): ScopeOwner {
        val summary = (subscriptionRepository as PurchaseSyncManager).summary
        if (!summary.managedInApp) return ScopeOwner.EXTERNAL
        if (!summary.active) return ScopeOwner.NONE
        if (!featureFlags.isEnabled()) return ScopeOwner.SUB_DEFAULT
        return when (getActiveSubscriptionPeriod()) {
            OfferPeriod.MONTH -> ScopeOwner.SUB_MONTHLY
            OfferPeriod.YEAR -> ScopeOwner.SUB_YEARLY
            else -> ScopeOwner.SUB_DEFAULT
        }
    }

    override fun onPurchaseVerificationFailed() {
        eventBus.register(LauncherEvent.PURCHASE_VERIFICATION_FAILED, this)
    }

    override fun onConfigChanged(event: DevicesChangedEvent) {
        eventBus.register(LauncherEvent.PRO_PROMOTION, this)
    }

    override suspend fun onProductsLoaded(products: Collection<Any>) {
        // nothing to do here
    }

    /**
     * Zero returns null, and a negative count makes require throw IllegalArgumentException. A
     * positive count is used both as the plural quantity and as the format argument; for example,
     * 3 gives the three-day form.
     */
    override fun getFreeTrialText(days: Int, withPro: Boolean): String? {
        if (days == 0) return null
        require(days > 0) { "freeTrialDays = $days < 0" }
        val pluralRes = if (withPro) {
            R.plurals.purchase_try_pro_for_x_days
        } else {
            R.plurals.purchase_try_for_x_days
        }
        return context.getResources().getQuantityString(pluralRes, days, days)
    }

    /**
     * tryEmit never suspends. With one extra buffer slot, an update is dropped when no one
     * collects or when a slow collector has not yet taken the previous one.
     */
    override fun onSettingsRefreshed() {
        eventBus.register(LauncherEvent.PRO_PROMOTION, this)
        planUpdates.tryEmit(getProductIds())
    }

    /** Pro as the billing state holds it: the purchase check stays with [proStatus]. */
    override fun isPremium(): Boolean = proStatus.isPremium()

    companion object

    /** The purchase button's click (SettingsTask kind 22): opens the purchase screen from [view]. */
    fun onClick(view: View, source: Feature) = openPurchaseScreen(view, source)

    /**
     * Opens the purchase screen for [source] (the deep links open it with no view): from [view] where there
     * is one, else as a new task of the app's context.
     */
    override fun showPurchaseScreen(view: View?, source: Feature) {
        // With a view, it delegates to openPurchaseScreen, which includes source logging. Without
        // one, only the general event is logged. NEW_TASK is added because the activity is started
        // from the app context rather than from an activity.
        if (view != null) {
            openPurchaseScreen(view, source)
            return
        }
        DialogUtils.logEvent(analytics, if (proStatus.canPurchasePro) "pro_activity_open" else "pro_activity_purchased_open")
        context.startActivity(Intent(context, PurchaseProActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Whether Pro is active for the user, as the Pro-only tips ask it: the check stays with [proStatus]. */
    fun isActive(): Boolean = isPremium()

    /** The purchase verification (CacheScope, bound as TokenClass): TokenCheckWork has it check the purchases' tokens again. */
    val tokenChecker: CacheScope
        get() = purchaseState as CacheScope

    /** The account's sign-in flow (EmailLinkSignInHandler, bound as Marker4): WarmupTask has it verify the account's purchase. */
    override val signInHandler: Any
        get() = marker

    /** The main thread's executor, where the purchase screen is opened from work that runs elsewhere. */
    @JvmField
    val executor: java.util.concurrent.Executor = androidx.core.content.ContextCompat.getMainExecutor(context)

    /**
     * Whether the Pro purchase is offered outside the store's billing (the user chose the external purchase,
     * PREFER_EXTERNAL_PURCHASE): the purchase screen then shows its offers where store billing is unsupported.
     */
    val purchaseEnabled: Boolean
        get() = prefs.getBoolean("dralalio.launcher.key.PREFER_EXTERNAL_PURCHASE", false)
}
