package app.launcher

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import dralalio.launcher.R
import dralalio.launcher.niagarald.AlarmSyncable
import dralalio.launcher.util.exception.ServerConnectionException
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.launch

/**
 * The dialog about the user's Pro purchase (FeatureFlagsImpl.showPurchaseDialog): which kind of Pro the user
 * holds ([subscriptionType]), the account it is linked to ([state]) and the purchases on record, with a button to
 * manage a subscription bought in the app on Google Play (ClickHandler3's StartPurchaseWork, ManageSubscriptionCoroutine, opens its store page; an external purchase's is the account server's Stripe customer portal) and one to read the purchases from the store again.
 * Shown by the dialog manager as a builder lambda.
 */
class PurchaseDialog(
    @JvmField val state: LocationState?,
    @JvmField val subscriptionType: ScopeOwner,
    @JvmField val purchases: List<VerifiableItem>,
    @JvmField val purchaseData: FeatureFlagsImpl,
    @JvmField val activity: ActivityHost,
) : (DialogBuilder<Any?>) -> Unit {

    override fun invoke(builder: DialogBuilder<Any?>) {
        builder.setTitle(builder.getText(R.string.niagara_pro))
        val message = StringBuilder(builder.getString(when (subscriptionType) {
            ScopeOwner.EXTERNAL -> R.string.purchase_dialog_external
            ScopeOwner.NONE -> R.string.purchase_dialog_none
            ScopeOwner.SUB_DEFAULT -> R.string.purchase_dialog_subscription
            ScopeOwner.SUB_MONTHLY -> R.string.purchase_dialog_subscription_monthly
            ScopeOwner.SUB_YEARLY -> R.string.purchase_dialog_subscription_yearly
        }))
        state?.identifier?.let { message.append("\n\n").append(builder.getString(R.string.purchase_dialog_account, it)) }
        val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
        for (purchase in purchases) {
            val order = purchase.orderId?.takeIf { it.isNotEmpty() } ?: purchase.sku
            message.append("\n").append(builder.getString(R.string.purchase_dialog_order, order, dateFormat.format(Date(purchase.purchaseTime))))
        }
        builder.setMessage(message, true)

        val managed = subscriptionType != ScopeOwner.EXTERNAL && subscriptionType != ScopeOwner.NONE
        if (managed) {
            builder.addOption(builder.getText(R.string.purchase_manage), MANAGE)
        } else if (subscriptionType == ScopeOwner.EXTERNAL && state != null) {
            builder.addOption(builder.getText(R.string.purchase_manage), MANAGE_EXTERNAL)
        }
        builder.addOption(builder.getText(R.string.purchase_dialog_restore), RESTORE)
        builder.addOption(builder.getText(R.string.button_okay), CLOSE)
        builder.onResult = { value ->
            when (value) {
                // Manage and Restore purchases run as the purchase dialog's works (ClickHandler3: 0 Google Play's page
                // of the subscription, 2 the store's purchases read again); an option has no sheet of its own
                MANAGE -> ClickHandler3(activity, purchaseData, 0).onClick(null, activity.window.decorView)
                MANAGE_EXTERNAL -> activity.lifecycleScope.launch { openCustomerPortal(state!!) }
                RESTORE -> ClickHandler3(activity, purchaseData, 2).onClick(null, activity.window.decorView)
            }
            Unit
        }
    }

    /**
     * The external (web) purchase's management: the account server's Stripe customer portal for the account's
     * customer (customerPortalCoroutine), opened in the browser; a refused call is told with a toast.
     */
    private suspend fun openCustomerPortal(account: LocationState) {
        val url = try {
            customerPortalCoroutine(purchaseData.niagaraManager as AlarmSyncable, account)
        } catch (e: ServerConnectionException) {
            UiUtils.showToast(activity, R.string.error_unknown, activity, Toast.LENGTH_SHORT)
            return
        }
        CalendarLauncher.launchIntent(activity, Intent(Intent.ACTION_VIEW, Uri.parse(url)), activity.window.decorView)
    }

    private companion object {
        const val MANAGE_EXTERNAL = 4
        const val MANAGE = 1
        const val RESTORE = 2
        const val CLOSE = 3
    }
}
