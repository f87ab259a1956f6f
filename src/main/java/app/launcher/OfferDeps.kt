package app.launcher

import android.content.Context
import android.content.SharedPreferences

/**
 * What the Pro offers (PurchaseOffers) are worked out from: the product catalog, preferences, remote config and
 * billing state. The catalog is FeatureFlagsImpl itself, which is built with these: it is looked up when first read.
 */
class OfferDeps(
    @JvmField val featureCatalog: Lazy<PurchaseUiManager>,
    @JvmField val context: Context,
    @JvmField val prefs: SharedPreferences,
    @JvmField val remoteConfig: RemoteConfig,
    @JvmField val billingState: BillingState,
    @JvmField val appSettings: AppSettings,
)
