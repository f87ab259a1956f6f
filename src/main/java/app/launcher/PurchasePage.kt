package app.launcher

import dralalio.launcher.purchase.ui.PurchaseProActivity

/**
 * A page of the purchase screen, as its page switch (updatePurchaseState) names it: the screen's ContainerPresenter
 * (enter, exit, activate, deactivate).
 */
typealias PurchasePage = ContainerPresenter

/** The offer page (the feature list and the offers), as the page switch names it: PurchaseProScreen. */
typealias OfferPage = PurchaseProScreen

/**
 * What the offer page is made with: [client] whether purchases are blocked for this copy of the launcher (this
 * version's expiry: the feature list shows locked), [catalog] the screen's dependencies, [tracker] its analytics.
 */
class OfferPageDeps(
    @JvmField val client: Boolean,
    @JvmField val catalog: OverlayScope,
    @JvmField val tracker: AnalyticsTracker,
)

/**
 * What the unlocked page is made with: [license] the app's settings that hold the licence, [history] the
 * purchases' records (the first purchase's date), [haptics] the feedback of the page's card.
 */
class StatusPageDeps(
    @JvmField val license: AppSettings,
    @JvmField val history: PurchaseUiManager,
    @JvmField val haptics: HomeState,
)

/**
 * The unlocked page (UnlockedPresenter) of a user who owns Pro; [external] where it was bought outside Google Play,
 * which the page's Manage dialog (FeatureFlagsImpl.showPurchaseDialog) tells from the purchase itself.
 */
fun ProStatusPage(
    activity: PurchaseProActivity,
    external: Boolean,
    license: AppSettings,
    history: PurchaseUiManager,
): PurchasePage = launcher.UnlockedPresenter(activity, history, license, activity.statusDeps.haptics)
