/*
 * Backs the Pro purchase screen: it works out a PurchaseScreenState from account, licence,
 * billing, remote-config and offer conditions, and it starts either the store purchase or the
 * external checkout. The purchase, checkout and restore methods set the purchasing or restoring
 * flags and then call refreshState, which cancels any earlier recomputation and launches
 * computeState on the lifecycle scope. The listener callbacks this class implements mostly just
 * refresh as well. loadProductPlan builds the offered plan, which computeState reads through
 * cancelListener and which the skeletonLoader and getPlan members expose.
 */
package app.launcher

import com.android.billingclient.api.ProductDetails
import android.content.SharedPreferences
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import android.content.pm.PackageManager
import dralalio.launcher.R
import dralalio.launcher.niagarald.SubscriptionSource
import dralalio.launcher.util.exception.BrException
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import dralalio.launcher.util.exception.VeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.Executor

/**
 * Most dependencies are cast to their concrete Impl types where they are used, so passing any
 * other implementation fails with a ClassCastException at that use rather than at construction.
 */
class PurchaseViewModel(
    val context: ActivityHost,
    val billing: BillingState,
    val config: FeatureFlags,
    val scope: SearchComponent,
    val request: AppSettings,
    val sessionState: Marker9,
    val flags: OverlayScope,
    val result: IconComponent,
    val errorHandler: LocaleService,
    val tracker: AppConfig,
    val purchaseManager: OfferRepository,
    val subscriptionRepo: SubscriptionSource,
    val paymentFlow: PaymentFlow,
    val settings: DialogHost,
    val startTimeStore: Tag,
    val markerSource: Marker4,
    val packageChecker: ImageLoader,
    val preferences: SharedPreferences,
) : PurchaseFlowListener,
    FontSettingsListener,
    PurchaseErrorListener,
    DevicesChangedListener,
    PriceSpec,
    CardModel {

    /**
     * When set, computeState yields ClosedResult, unless an account result or purchasing matches
     * first.
     */
    @JvmField var closed = false
    /**
     * Holds the offered plan. While it is null, computeState skips every offer result and falls
     * through to the installer check.
     */
    var cancelListener: ProductPlan? = null
    /**
     * Set while a store purchase or external checkout runs. computeState checks it before closed,
     * restoring and every subscription or offer case.
     */
    var purchasing = false
    var restoring = false

    var primaryErrorHandler: ErrorHandler2? = null
    var secondaryErrorHandler: ErrorHandler2? = null

    /**
     * Only the newest refresh job is kept, so a later refreshState cancels the one still running.
     */
    var refreshJob: Job? = null

    /**
     * Chooses AlternateOfferResult, but only when no ready store offer was returned first.
     */
    var useAlternateFlow = false
    /**
     * Shown as ErrorResult only while the billing status reports failed.
     */
    var lastError: VeException? = null

    val appContext: ActivityHost = context
    @JvmField val lifecycleScope = context.lifecycleScope
    /**
     * Exposed to Java as getProductIds. These are the current product ids, and secondaryPlan holds
     * the upcoming ones.
     */
    @get:JvmName("getProductIds")
    val plan: ProductIds
    val secondaryPlan: ProductIds
    val mutex = TaskMutex()
    /**
     * Starts as InitialResult and is replaced each time a refresh job completes computeState.
     */
    var state: PurchaseScreenState = InitialResult
    var initialized = true

    /**
     * Whether the user owns Pro, as the screen's page switch reads it: the state's active subscription, or the
     * licence's Pro (FeatureFlagsImpl.isPremium).
     */
    val status: PurchaseStatus
        get() = if (state is ActiveResult || (config as FeatureFlagsImpl).isPremium()) ProPurchased else ProNotPurchased

    /**
     * The product ids are read once here. If plan updates are provided, every emission triggers a
     * refresh for as long as the lifecycle scope lives.
     */
    init {
        val featureFlags = config as FeatureFlagsImpl
        plan = featureFlags.getProductIds()
        secondaryPlan = featureFlags.getUpcomingProductIds()
        featureFlags.planUpdates?.let { updates ->
            lifecycleScope.launch {
                updates.collect { refreshState() }
            }
        }
    }

    /**
     * Runs the store purchase: SKU check on IO, then the store flow. Connection failures and most
     * BrExceptions end in finishPurchase, and some of those cases restore purchases first. A
     * purchase call that returns normally leaves purchasing set; onStateChanged with a flagged
     * event clears it.
     */
    suspend fun handlePurchase(
        view: View,
        details: ProductDetails,
        offerToken: String,
    ) {
        if (!initialized) {
            Toast.makeText(
                appContext,
                appContext.getString(R.string.error_unknown),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        (tracker as AppConfigImpl).performTapFeedback(view)
        purchasing = true
        refreshState()
        try {
            val featureFlags = config as FeatureFlagsImpl
            // Any ServerConnectionException thrown by the SKU check lands in the catch below,
            // before the store flow is reached.
            withContext(Dispatchers.IO) { CheckSkuCoroutine(featureFlags, details.productId, null).invokeSuspend(Unit) }
        } catch (e: ServerConnectionException) {
            // An unreachable server is not reported to the user but leads to a restore. Any other
            // connection error is reported and does not restore.
            val unreachable = e is ServerUnreachableException
            if (!unreachable) {
                (errorHandler as LocaleServiceImpl).handleException(
                    e,
                    appContext.getString(R.string.purchase_not_completed)
                )
            }
            finishPurchase(unreachable)
            return
        }
        mutex.runExclusive { }
        var restore = false
        try {
            (purchaseManager as OfferRepositoryImpl).purchase(context, details, offerToken, null)
            return
        } catch (e: BrException) {
            // A retryable error restores. Response code 1 restores only when the restore
            // controller finds no valid purchase. Every other code finishes without restoring.
            if (e.isRetryable(sessionState)) {
                restore = true
            } else if (e.status.responseCode == 1) {
                val restoreController = sessionState as RestoreController
                if (!restoreController.hasValidPurchase()) {
                    restore = true
                }
            }
        }
        finishPurchase(restore)
    }

    /**
     * Opens the checkout URL in the browser. The finally block clears purchasing and refreshes on
     * every path, including errors.
     */
    suspend fun connectBilling(offer: ExternalOffer, option: PaymentOption) {
        purchasing = true
        refreshState()
        try {
            try {
                val url = (paymentFlow as PaymentFlowImpl).createCheckoutUrl(offer, option)
                DialogUtils.openUrl(appContext, url)
                // Keeps PurchasingResult on screen for at least one second after the URL opens,
                // before the finally block clears it.
                delay(1000L)
            } catch (e: ServerUnreachableException) {
                // Cleared before the restore so that computeState can reach RestoringResult, since
                // purchasing is checked first.
                purchasing = false
                restorePurchases()
            } catch (e: ServerConnectionException) {
                (errorHandler as LocaleServiceImpl).handleException(
                    e,
                    appContext.getString(R.string.purchase_not_completed)
                )
            }
        } finally {
            purchasing = false
            refreshState()
        }
    }

    /** The account client (AlarmSyncable, the screen's [sessionState]), as the external purchase asks it for the session. */
    val accountStore: Marker9
        get() = sessionState

    /** The screen's main thread, where the external purchase hands what the screen must show (UiCalls.runOn). */
    val uiExecutor: Executor
        get() = appContext.mainExecutor

    /**
     * The external checkout of [licenseType]'s plan for the account [target] (resolveLaunch): the launcher's server
     * prices the checkout's offers, and the plan's offer (its running discount where there is one) opens at the
     * checkout ([connectBilling]), the screen saying which account it is bought for. Where the server can't be
     * reached the screen's state is refreshed as it is; where it fails, its error is shown. The purchase is the
     * server's to confirm.
     */
    suspend fun connectBilling(target: DeviceTarget, licenseType: ProLicenseType) {
        val offers = try {
            backendRepository.checkOffers()
        } catch (e: ServerUnreachableException) {
            refreshState()
            return
        } catch (e: ServerConnectionException) {
            (errorHandler as LocaleServiceImpl).handleException(e, appContext.getString(R.string.purchase_not_completed))
            return
        }
        // PlanType.valueOf throws IllegalArgumentException when the licence type's name has no
        // matching PlanType constant. For example, licence type X is looked up as PlanType.X.
        val plan = offers[PlanType.valueOf(licenseType.name)]
        if (plan == null) {
            refreshState()
            return
        }
        Toast.makeText(appContext, appContext.getString(R.string.account_signed_in_as, target.email), Toast.LENGTH_SHORT).show()
        // The running discount is preferred over the base offer, and the checkout is paid with the
        // "card" option.
        connectBilling(plan.discount ?: plan.base, PaymentOption("card"))
    }

    /**
     * The external purchase found no account signed in with an e-mail to buy for (resolveLaunch): the screen asks
     * for the sign-in (its account row's prompt) and shows its state anew.
     */
    fun onStateChanged() {
        // Only the PurchaseProActivity screen is asked for sign-in, but the state is refreshed for
        // any host.
        val screen = context
        if (screen is dralalio.launcher.purchase.ui.PurchaseProActivity) {
            screen.requestSignIn()
        }
        refreshState()
    }

    /** Works the state out again and has the screen show it (the purchase screen's update; closed ends it). */
    fun update() {
        val screen = context
        if (screen is dralalio.launcher.purchase.ui.PurchaseProActivity) {
            screen.update()
        } else {
            refreshState()
        }
    }

    /**
     * Results are applied in order of call: a cancelled job that has not yet finished computeState
     * never writes state.
     */
    fun refreshState() {
        refreshJob?.cancel()
        refreshJob = lifecycleScope.launch {
            state = computeState()
        }
    }

    /**
     * Purchasing is cleared before the restore so the restore can show RestoringResult.
     */
    suspend fun finishPurchase(restore: Boolean) {
        purchasing = false
        if (restore) {
            restorePurchases()
        }
        refreshState()
    }

    /**
     * The two refreshes bracket the restore, showing RestoringResult while it runs and the
     * resulting state afterwards.
     */
    suspend fun restorePurchases() {
        restoring = true
        refreshState()
        (sessionState as RestoreController).restore()
        restoring = false
        refreshState()
    }

    /**
     * The checks run in a fixed order and the first match wins. For example, with purchasing and
     * restoring both set, PurchasingResult is returned and RestoringResult is never reached.
     */
    suspend fun computeState(): PurchaseScreenState {
        val accountState = (scope as SearchComponentImpl).accountState
        if (accountState is AccountSyncing) {
            return RestoringResult((sessionState as RestoreController).isRestoreAvailable())
        }
        if (accountState is AccountFailure) {
            return AccountFailureResult(accountState)
        }
        if (accountState is AccountMissing) {
            return AccountMissingResult
        }
        val license = (request as AppSettingsImpl).license
        val billingState = billing as BillingStateImpl
        // When there is no current subscription, the status defaults to not failed and flag false.
        val status = (billingState.source as SubscriptionSource).current()?.status
            ?: SubscriptionSource.Status(false, false)
        val current = (subscriptionRepo as SubscriptionSource).current()
        // The store offer may only be made for a licence that is eligible and neither revoked nor
        // suspended.
        val canOffer = license.eligible && !license.revoked && !license.suspended
        val error = lastError
        if (purchasing) {
            return PurchasingResult
        }
        if (closed) {
            return ClosedResult
        }
        val verification = scope as? CacheScope
        val failure = verification?.lastFailure
        // A stored failure is shown only while verification is still PENDING.
        if (verification != null && failure != null && verification.state == VerificationState.PENDING) {
            return PurchaseFailedResult(failure)
        }
        // Unavailable only when billing is unsupported, the store offer is not allowed and
        // purchasing is disabled, all three together.
        if (!billingState.isSupported() && !canOffer && !(config as FeatureFlagsImpl).purchaseEnabled) {
            return UnavailableResult
        }
        if ((startTimeStore as LauncherPromptManager).locked) {
            return BlockedResult
        }
        if (restoring) {
            return RestoringResult((sessionState as RestoreController).isRestoreAvailable())
        }
        val subscribed = license.isSubscribed
        // A subscribed licence with no current subscription record gives NoSubscriptionResult
        // before the status checks run.
        if (subscribed && current == null) {
            return NoSubscriptionResult
        }
        if (status.failed && error != null) {
            return ErrorResult(error)
        }
        // The status getter treats this result as ProPurchased.
        if (subscribed && !status.flag) {
            return ActiveResult(current)
        }
        val offeredPlan = cancelListener
        if (offeredPlan != null) {
            if (billingState.isPlayBillingEnabled()) {
                val offers = purchaseManager as OfferRepositoryImpl
                var ready = true
                // If the client isn't ready, a connection is started and this pass falls through
                // to the other offer results. A ready store offer can only appear on a later
                // refresh.
                if (!offers.billingClient.isReady()) {
                    offers.startConnection()
                    ready = false
                }
                if (ready && canOffer) {
                    return ReadyOfferResult(offeredPlan, current)
                }
            }
            if (useAlternateFlow) {
                return AlternateOfferResult(offeredPlan, current)
            }
            val onlySubPlan = (flags.remoteConfig as RemoteConfigImpl).getBoolean("only_show_sub_plan")
            // A missing remote value is treated as false.
            if (onlySubPlan ?: false) {
                return SubscriptionOnlyOfferResult(offeredPlan, current)
            }
            if (flags.isFeaturedOfferEnabled()) {
                return FeaturedOfferResult(offeredPlan, current)
            }
            return DefaultOfferResult(offeredPlan, current)
        }
        // If the installer check is true, PlayStoreResult is returned, otherwise ExternalResult.
        return if ((withContext(Dispatchers.IO) { InstallerSourceCheck(appContext, null).invokeSuspend(Unit) } as Boolean)) PlayStoreResult(current) else ExternalResult(current)
    }

    /**
     * Returns true when the purchase should go the external way. The checks run in order, and the
     * first one that decides returns.
     */
    suspend fun isPurchaseAvailable(): Boolean {
        if ((withContext(Dispatchers.IO) { InstallerSourceCheck(appContext, null).invokeSuspend(Unit) } as Boolean)) {
            return false
        }
        if (preferences.getBoolean("dralalio.launcher.key.PREFER_EXTERNAL_PURCHASE", false)) {
            return true
        }
        if (needsExternalBilling(appContext)) {
            return true
        }
        val offers = purchaseManager as OfferRepositoryImpl
        if (offers.billingClient.isReady()) {
            return false
        }
        offers.startConnection()
        // Called only when the billing client wasn't ready. Starting the connection does not wait
        // for it to complete.
        if (withContext(Dispatchers.IO) { AppInstalledQuery(packageChecker, "com.android.vending", null).invokeSuspend(Unit) } as Boolean) {
            return false
        }
        if (DeviceInfo.isRestricted()) {
            return false
        }
        // A missing package and a disabled one both count as no Play services, which sends the
        // purchase the external way.
        val hasPlayServices = try {
            appContext.packageManager.getApplicationInfo("com.google.android.gms", 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        if (!hasPlayServices) {
            return true
        }
        val store = startTimeStore as LauncherPromptManager
        // With no stored first start time, the current time is used, giving a difference of about
        // 0 and so true. A first start 2 hours ago gives 7,200,000 < 21,600,000, so true; 7 hours
        // ago gives false.
        val firstStartTime = store.prefs.getLong(
            "dralalio.launcher.key.FIRST_START_TIME",
            System.currentTimeMillis()
        )
        // 21600000 ms = 6 hours
        return System.currentTimeMillis() - firstStartTime < 21600000L
    }

    override fun onErrors(error: Collection<Any>) {
        refreshState()
    }

    override fun onFailure() {
        refreshState()
    }

    override fun onFlowResult(
        obj: LocationState,
        isSwitch: Boolean,
    ) {
        // Switch results don't refresh the state.
        if (!isSwitch) {
            refreshState()
        }
    }

    override fun onStateChanged(event: DevicesChangedEvent) {
        // A flagged event clears purchasing, which is how a store purchase that returned normally
        // leaves PurchasingResult.
        if (event.flag) {
            purchasing = false
        }
        refreshState()
    }

    /** The offered plan as OffersLoader keeps it: the plan [computeState] offers ([cancelListener]). */
    var skeletonLoader: ProductPlan?
        get() = cancelListener
        set(value) {
            // Setting the plan doesn't refresh, so the screen shows it only after the next
            // refreshState.
            cancelListener = value
        }

    /** The plan OffersLoader loaded ([skeletonLoader]), as the subscription rows read it; null while none is. */
    override fun getPlan(): ProductPlan? = cancelListener

    /** The plan entry the user picked last (OffersLoader's entries hand themselves here). */
    var selectedPlan: PlanEntry? = null

    /**
     * Each pick refreshes the state. The entries built in loadProductPlan pass this method as
     * their callback.
     */
    fun onPlanSelected(entry: PlanEntry) {
        selectedPlan = entry
        refreshState()
    }

    /** The launcher's server, which prices the external checkout's offers. */
    val backendRepository: DefaultPaymentFlow
        get() = paymentFlow as DefaultPaymentFlow

    /**
     * The store's offers of the first of [plans] whose products it sells (the current plans, then the upcoming):
     * the monthly (base), yearly and lifetime products priced by their plain offer and, while a promotion runs,
     * its offer. Throws the store's BrException where it can't be asked.
     */
    suspend fun loadProductPlan(plans: List<ProductIds>): ProductPlan? {
        // The product lists are tried in the order given, and each one costs a store query.
        val offers = purchaseManager as OfferGateway
        val promotion = (config as FeatureFlagsImpl).promotion?.previousSkuTypes
        for (ids in plans) {
            val details = offers.queryProductDetailsMap(ids.getAll())
            // Returns null when the store didn't return the product or it has no offer matching
            // OfferFilter.ALL.
            fun priceOf(productId: String): PlanPrice? {
                val product = details[productId] ?: return null
                val base = findOffer(product, OfferFilter.ALL) ?: return null
                // The promotion's offer is dropped when its details equal the base offer's, so the
                // same price isn't listed twice.
                val discounted = promotion?.let { findOffer(product, it) }?.takeIf { it.details != base.details }
                return PlanPrice(
                    StorePlanEntry(product, base, ::onPlanSelected),
                    discounted?.let { StorePlanEntry(product, it, ::onPlanSelected) },
                )
            }
            val plan = ProductPlan(priceOf(ids.monthly), priceOf(ids.yearly), priceOf(ids.lifetime))
            // A list whose three products are all unpriced moves the loop on to the next list.
            if (plan.base != null || plan.yearly != null || plan.lifetime != null) {
                return plan
            }
        }
        // Null when no list had any priced product.
        return null
    }

    companion object {
        /** Whether [model]'s purchase goes the external way (OffersLoader's question). */
        suspend fun isPurchaseAvailable(model: PurchaseViewModel): Boolean = model.isPurchaseAvailable()
    }

    /** The sign-in flow the marker dependency brings: ActionSuspendLambda opens its mail app. */
    @JvmField val billingMarker: Any = markerSource
}
