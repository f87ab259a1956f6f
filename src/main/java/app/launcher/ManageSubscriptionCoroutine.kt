/*
 * Opens the Play Store subscriptions page. It deep-links to one subscription only when the subs
 * query returns exactly one purchase with a non-empty SKU.
 */
package app.launcher

import android.content.Intent
import android.net.Uri
import android.view.View
import app.launcher.CalendarLauncher.launchIntent

internal class ManageSubscriptionCoroutine(
    private val owner: FeatureFlagsImpl,
    private val anchorView: View
) {

    suspend fun invokeSuspend() {
        val active = (owner.purchaseManager as PlayBillingManager).queryPurchasesByType("subs")
        // Only deep-link to a specific subscription when exactly one is known
        val sku = if (active.size == 1) primarySku(active[0]) else null

        // A null or empty SKU falls back to the generic URL. For example, two returned purchases
        // leave sku null.
        val url = if (sku != null && sku.isNotEmpty()) {
            String.format(
                "https://play.google.com/store/account/subscriptions?sku=%s&package=dralalio.launcher",
                sku
            )
        } else {
            "https://play.google.com/store/account/subscriptions"
        }

        launchIntent(
            owner.context,
            Intent("android.intent.action.VIEW", Uri.parse(url)),
            anchorView
        )
    }
}
