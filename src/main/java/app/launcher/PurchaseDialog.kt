package app.launcher

import dralalio.launcher.R
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.launch

/**
 * The dialog about the user's Pro purchase (FeatureFlagsImpl.showPurchaseDialog): which kind of Pro the user
 * holds ([subscriptionType]), the account it is linked to ([state]) and the purchases on record, with a button to
 * manage a subscription bought in the app on Google Play (ManageSubscriptionCoroutine opens its store page) and one to read the purchases from the store again.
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
        }
        builder.addOption(builder.getText(R.string.purchase_dialog_restore), RESTORE)
        builder.addOption(builder.getText(R.string.button_okay), CLOSE)
        builder.onResult = { value ->
            when (value) {
                MANAGE -> purchaseData.scope.launch {
                    ManageSubscriptionCoroutine(purchaseData, activity.window.decorView).invokeSuspend()
                }
                RESTORE -> purchaseData.refreshPurchases()
            }
            Unit
        }
    }

    private companion object {
        const val MANAGE = 1
        const val RESTORE = 2
        const val CLOSE = 3
    }
}
