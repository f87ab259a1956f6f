package dralalio.launcher.purchase.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.graphics.Color
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import android.net.Uri
import app.launcher.ActivityHost
import app.launcher.ButtonAction
import app.launcher.DialogUtils
import app.launcher.HomeState
import app.launcher.AlarmWorker
import app.launcher.AppComponentProvider
import app.launcher.ColorPair
import app.launcher.EmailLinkSignInHandler
import app.launcher.EmailPromptContinuation
import app.launcher.EmailSignInFlow
import app.launcher.MediaRepository
import app.launcher.PurchaseSignInHandler
import app.launcher.PurchaseUiManager
import app.launcher.AppConfig
import app.launcher.ActiveResult
import app.launcher.AnalyticsTracker
import app.launcher.AppSettings
import app.launcher.BlockedResult
import app.launcher.BillingState
import app.launcher.CacheScope
import app.launcher.NoProAccessDialog
import app.launcher.VerificationState
import app.launcher.ClassKeys
import app.launcher.ClosedResult
import app.launcher.ContainerPresenter
import app.launcher.DetailRowHolder
import app.launcher.DialogHost
import app.launcher.ErrorBannerView
import app.launcher.FeatureFlagsImpl
import app.launcher.OfferGateway
import app.launcher.OfferResult
import app.launcher.ManagedProfileBannerItem
import app.launcher.LauncherComponent
import app.launcher.PurchaseFailedResult
import app.launcher.PurchaseFailedView
import app.launcher.SettingsComponent
import app.launcher.Payload2
import app.launcher.SubscriptionRowItem
import app.launcher.OffersLoader
import app.launcher.PurchaseSyncManager
import app.launcher.IconComponent
import app.launcher.ImageLoader
import app.launcher.InitialResult
import app.launcher.KoinContainer
import app.launcher.LocaleService
import app.launcher.Marker4
import app.launcher.OverlayScope
import app.launcher.PaymentFlow
import app.launcher.PromoListener
import app.launcher.PurchaseHost
import app.launcher.PurchaseProScreen
import app.launcher.PurchaseScreenComponent
import app.launcher.PurchaseViewModel
import app.launcher.ViewContext
import app.launcher.SearchComponent
import app.launcher.ShortcutService
import app.launcher.SubscriptionOnlyOfferResult
import app.launcher.Tag
import android.content.SharedPreferences
import dralalio.launcher.R
import dralalio.launcher.niagarald.AlarmSyncable
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import app.launcher.LockState
import app.launcher.OfferPageDeps
import app.launcher.ProPurchased
import app.launcher.PurchasePage
import app.launcher.PurchaseStatus
import app.launcher.StatusPageDeps
import app.launcher.updatePurchaseState

/**
 * The purchase screen ("Pro"), which FeatureFlagsImpl opens from the launcher's upsell spots. Its
 * [viewModel] works out from the account, the licence, the billing and the offers what the screen shows
 * ([PurchaseViewModel.computeState]); the screen shows its progress bar ([loadingView]) until that is known,
 * hands its pages the [prepareContainer] they add their content to, and closes once the view model is
 * closed. It grants nothing itself: whether Pro is owned comes from the licence and the billing only.
 */
class PurchaseProActivity : ActivityHost(), PurchaseHost, ViewContext, ShortcutService, SettingsComponent {

    /**
     * The screen's view model, made for this activity from the app's dependency container: the feature flags are
     * FeatureFlagsImpl's, the offers Play billing's gateway (OfferGateway), the subscription the store's purchases
     * (PurchaseSyncManager), the restore of purchases the account client (AlarmSyncable, its RestoreController).
     */
    val viewModel: PurchaseViewModel by lazy {
        PurchaseViewModel(
            this,
            dependency(BillingState::class.java),
            dependency(FeatureFlagsImpl::class.java),
            dependency(SearchComponent::class.java),
            dependency(AppSettings::class.java),
            dependency(AlarmSyncable::class.java),
            dependency(OverlayScope::class.java),
            dependency(IconComponent::class.java),
            dependency(LocaleService::class.java),
            dependency(AppConfig::class.java),
            dependency(OfferGateway::class.java),
            dependency(PurchaseSyncManager::class.java),
            dependency(PaymentFlow::class.java),
            dependency(DialogHost::class.java),
            dependency(Tag::class.java),
            dependency(Marker4::class.java),
            dependency(ImageLoader::class.java),
            dependency(SharedPreferences::class.java),
        )
    }

    /** Set when the purchase dialog is to open as soon as the offer page shows (after a short delay). */
    @JvmField
    var pendingPurchase = false

    /** The page the screen shows now (the offer or the unlocked page), told of theme and inset changes. */
    @JvmField
    var presenter: ContainerPresenter? = null

    lateinit var loadingView: View
        private set

    /** The page switch's lock (updatePurchaseState): one purchase status is shown at a time. */
    val stateLock = Mutex()

    /** The view model, under the name the page switch reads it by. */
    val purchaseViewModel: PurchaseViewModel
        get() = viewModel

    /** The purchase status the shown page stands for (PurchaseViewModel.status); null before the first. */
    @JvmField
    var lastPurchaseStatus: PurchaseStatus? = null

    /** The work that follows the last status change ([createStatusUpdate]), started once its page is in place. */
    @JvmField
    var statusUpdate: Job? = null

    /** Which page the purchase status shows: none before it is known. */
    @JvmField
    var lockState = LockState.NONE

    /** The page shown now, as the page switch names it: the [presenter]. */
    var page: PurchasePage?
        get() = presenter
        set(value) {
            presenter = value
        }

    /** What the offer page is made with: purchases blocked (this version's expiry), the dependencies, the analytics. */
    val offerDeps: OfferPageDeps
        get() = OfferPageDeps(
            viewModel.state === BlockedResult,
            dependency(OverlayScope::class.java),
            dependency(AnalyticsTracker::class.java),
        )

    /** What the unlocked page is made with: the licence's settings, the purchases' records, the card's feedback. */
    val statusDeps: StatusPageDeps
        get() = StatusPageDeps(
            dependency(AppSettings::class.java),
            dependency(PurchaseUiManager::class.java),
            dependency(HomeState::class.java),
        )

    /**
     * The work that follows a change of the purchase status, made unstarted and started once the status's page is
     * in place: the analytics learn which page the screen shows (the offers or the unlocked page).
     */
    fun createStatusUpdate(status: PurchaseStatus): Job =
        lifecycleScope.launch(start = CoroutineStart.LAZY) {
            dependency(AnalyticsTracker::class.java).logEvent(if (status == ProPurchased) "pro_screen_unlocked" else "pro_screen_offers")
        }

    /** The card that says why no prices show (the offers loaded none), once they are known; null while they show. */
    @JvmField
    var errorBanner: ErrorBannerView? = null

    /** The price row (DetailRowHolder) of the offer the screen's state shows; null while it shows none. */
    @JvmField
    var priceRow: DetailRowHolder? = null

    /**
     * The Pro desync dialog (NoProAccessDialog), once shown: the store reports a purchase that the purchase
     * verification could not attach to the account (it stands failed, CacheScope's PENDING).
     */
    @JvmField
    var desyncDialog: NoProAccessDialog? = null

    /**
     * Hears the purchase verification while the screen is up: an attempt that fails (the store's purchase is not
     * attached to the account) shows the desync dialog and the failure card; the launcher's start and the store's products show the
     * screen's state anew.
     */
    private val verificationListener = object : PromoListener {
        override fun start() = update()

        override fun onPurchaseVerificationFailed() {
            runOnUiThread {
                showDesyncDialog(true)
                // the failure card (PurchaseFailedView) of the failed verification
                update()
            }
        }

        override suspend fun onProductsLoaded(products: Collection<Any>) = update()
    }

    /**
     * Shows the desync dialog once, where the purchase verification stands failed (CacheScope's PENDING) or, [failed],
     * an attempt of it just failed (its next one may have begun since).
     */
    private fun showDesyncDialog(failed: Boolean = false) {
        if (desyncDialog == null && !isFinishing && (failed || (viewModel.scope as? CacheScope)?.state == VerificationState.PENDING)) {
            desyncDialog = NoProAccessDialog.Companion.show(this)
        }
    }

    /** What the screen's pages share: the pages that follow the offers' loading. */
    private val appComponent = PurchaseScreenComponent()

    fun getAppComponent(): PurchaseScreenComponent = appComponent

    private lateinit var container: ViewGroup

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.purchase_activity)
        container = findViewById<ViewGroup>(R.id.purchase_container)!!
        loadingView = findViewById<View>(R.id.purchase_loading)!!
        showAccount()
        // The offers: the store's (or the external checkout's) prices of the current and the upcoming plans.
        val model = viewModel
        (model.scope as? CacheScope)?.eventChannel?.add(verificationListener)
        lifecycleScope.launch {
            OffersLoader(model, listOf(model.plan, model.secondaryPlan)).invoke()
            if (model.skeletonLoader == null) {
                showOffersError()
            }
        }
    }

    /**
     * No offer could be loaded: the screen's error banner (ErrorBannerView, the screen standing for its shortcut
     * service) says so at the bottom, where a device without Google Play services is told that and offered the
     * help on Pro without them (variant 0), any other the prices' loading error (variant 1).
     */
    private fun showOffersError() {
        val playServices = try {
            packageManager.getApplicationInfo("com.google.android.gms", 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        val banner = ErrorBannerView(this, viewModel, this, if (playServices) 1 else 0)
        banner.showError()
        // the banner is the screen's bottom overlay (PurchaseHighlightOverlay): it adds itself to the container
        errorBanner = banner
    }

    /** The account's row at the top: its picture (PurchaseSignInHandler's) and who is signed in, or "Sign in". */
    @JvmField
    var accountRow: View? = null

    /**
     * The account's row at the top end: the account's picture (the initials of its e-mail address, or the default
     * picture on a plate, PurchaseSignInHandler.createAccountDrawable) and "Signed in as ..."; where no address is
     * signed in, "Sign in", which asks for the address and sends the sign-in link (EmailPromptContinuation).
     * Signing in unlocks nothing: Pro stays the licence's and the billing's.
     */
    private fun showAccount() {
        val handler = PurchaseSignInHandler(
            false,
            this,
            dependency(OverlayScope::class.java),
            dependency(PurchaseUiManager::class.java),
            dependency(AppComponentProvider::class.java),
            dependency(MediaRepository::class.java),
        )
        val state = dependency(AlarmWorker::class.java).getState()
        val email = state?.identifier
        val size = (40 * resources.displayMetrics.density).toInt()
        val avatar = ImageView(this)
        avatar.setImageDrawable(handler.createAccountDrawable(email, ColorPair(Color.WHITE, Color.DKGRAY)))
        val label = TextView(this)
        label.text = if (email != null) getString(R.string.account_signed_in_as, email) else getString(R.string.account_sign_in)
        label.setPadding(size / 4, 0, 0, 0)
        val row = LinearLayout(this)
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        row.setPadding(size / 4, size / 4, size / 4, size / 4)
        row.addView(avatar, LinearLayout.LayoutParams(size, size))
        row.addView(label)
        if (email == null) {
            row.setOnClickListener { requestSignIn() }
        }
        container.addView(
            row,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END),
        )
        accountRow = row
    }

    /**
     * Asks for the e-mail address to sign in with and sends its sign-in link (EmailPromptContinuation): the account
     * row's "Sign in", and the external purchase where no account is signed in with an e-mail (resolveLaunch).
     */
    fun requestSignIn() {
        val state = dependency(AlarmWorker::class.java).getState()
        val flow = dependency(EmailSignInFlow::class.java) as EmailLinkSignInHandler
        lifecycleScope.launch { EmailPromptContinuation(state, state?.identifier, flow, 5).invokeSuspend() }
    }

    override fun onDestroy() {
        (viewModel.scope as? CacheScope)?.eventChannel?.remove(verificationListener)
        super.onDestroy()
    }

    override fun onPause() {
        // Out of sight: the page stops its sensor and animations (the unlocked page's tilt and pulse)
        presenter?.prepareContainer()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter?.onDetach()
        // Shown first, or back: billing or the licence may have changed while the screen was away.
        update()
    }

    /** The screen's purchase view (showPurchaseAfterDelay refreshes it once a purchase is pending): the screen itself. */
    fun getPurchaseView(): PurchaseProActivity = this

    /** The unlocked page's Discover features: the help's pages on all that Pro holds. */
    fun discoverFeaturesButtonOnClick() {
        DialogUtils.openUrl(this, String.format(ButtonAction.HELP_SEARCH_URL, Uri.encode("Pro features")))
    }

    /**
     * The unlocked page's Manage: the dialog about the user's Pro purchase (FeatureFlagsImpl.showPurchaseDialog:
     * which Pro, the orders, manage the subscription, restore purchases).
     */
    fun manageButtonOnClick() {
        lifecycleScope.launch {
            dependency(FeatureFlagsImpl::class.java).showPurchaseDialog(this@PurchaseProActivity)
        }
    }

    /** Works the screen's state out again and shows it ([update]). */
    fun refresh() = update()

    /** The view the screen's pages add their content to. */
    override fun prepareContainer(): ViewGroup = container

    /** Works the screen's state out again and shows it: the progress bar until it is known; closed ends the screen. */
    fun update() {
        val model = viewModel
        model.refreshState()
        val job = model.refreshJob
        lifecycleScope.launch {
            job?.join()
            val state = model.state
            loadingView.visibility = if (state === InitialResult) View.VISIBLE else View.GONE
            if (state === ClosedResult) {
                finish()
            } else if (state !== InitialResult) {
                // The page for the purchase status (updatePurchaseState): the feature list while Pro is not owned
                // (locked while purchases are blocked, this version's expiry), the unlocked page (its card, the
                // first purchase's date, thank you) once it is
                updatePurchaseState(this@PurchaseProActivity)
            }
            showPrices(state as? OfferResult)
            showSubscription(state as? ActiveResult)
            showFailure(state as? PurchaseFailedResult)
            showDesyncDialog()
        }
    }

    /**
     * The offer's price row at the bottom (DetailRowHolder, made for the offer state, the screen standing for its
     * shortcut service): one subscription button where only the subscription plan is shown (view type 0), else the
     * monthly and yearly prices (view type 2); gone while the state shows no offer.
     */
    private fun showPrices(offer: OfferResult?) {
        // the row shown before slides out and is taken off (PurchaseHighlightOverlay.enter)
        priceRow?.let { old -> lifecycleScope.launch { old.enter() } }
        priceRow = null
        if (offer == null) {
            return
        }
        val row = DetailRowHolder(this, offer, this, if (offer is SubscriptionOnlyOfferResult) 0 else 2)
        row.bindDetails()
        priceRow = row
    }

    /** The subscription card (SubscriptionRowItem) of the subscription the account holds; null while it holds none. */
    @JvmField
    var subscriptionRow: SubscriptionRowItem? = null

    /**
     * The card of the account's Pro subscription at the bottom, while the state is an active one: a subscription that
     * still renews through the store (managed in the app) gets ManagedProfileBannerItem (its cancel button and the
     * yearly plan's price), a cancelled one the resubscribe row (SubscriptionRowItem, type 0); gone otherwise.
     */
    private fun showSubscription(active: ActiveResult?) {
        subscriptionRow?.let { container.removeView(it.view) }
        subscriptionRow = null
        if (active == null) {
            return
        }
        val managed = (viewModel.subscriptionRepo as? PurchaseSyncManager)?.summary?.managedInApp == true
        val row = if (managed) {
            ManagedProfileBannerItem(this, viewModel, dependency(Payload2::class.java))
        } else {
            SubscriptionRowItem(this, viewModel, this, 0)
        }
        row.bindButtons()
        container.addView(
            row.view,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM),
        )
        subscriptionRow = row
    }

    /** The failure card (PurchaseFailedView) of a purchase whose verification failed; null while none did. */
    @JvmField
    var failureCard: PurchaseFailedView? = null

    /**
     * The failure card at the bottom while a purchase's verification stands failed (the view model's
     * PurchaseFailedResult): why, with Retry and Contact support; gone otherwise.
     */
    private fun showFailure(failed: PurchaseFailedResult?) {
        failureCard?.let { container.removeView(it.view) }
        failureCard = null
        if (failed == null) {
            return
        }
        val model = viewModel
        val card = PurchaseFailedView(
            this,
            model,
            LauncherComponent(model.flags.remoteConfig, model.request),
            model.scope,
            model.result,
            this,
        )
        card.bindContent()
        container.addView(
            card.view,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM),
        )
        failureCard = card
    }

    private fun <T> dependency(type: Class<T>): T =
        type.cast(KoinContainer.get().rootScope.get(null, ClassKeys.of(type), null))
}
