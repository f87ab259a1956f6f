package app.launcher

import android.content.Context
import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException

/**
 * Shows the pro upsell dialogs and adds a new item to a folder destination chosen by the user.
 */
class ProUpsell(@JvmField val dialogHost: DialogHost,
                val purchaseState: BillingState,
                val featureFlags: PurchaseUiManager,
                val itemRepository: Constants5,
                val folderStore: AppWidgetsHolder,
                val context: Context) : ItemCallbacks, PremiumManager {
    /** A premium feature (PremiumManager): granted to a Pro user; anyone else is shown the Pro benefits and gets false. */
    override suspend fun requestFeature(feature: PremiumFeature): Boolean {
        if ((purchaseState as FeatureFlags).isPro()) return true
        showUpgradeDialog()
        return false
    }

    companion object {
        @JvmStatic
        fun showProBenefits(upsell: ProUpsell, dialog: SettingsPage) {
            dialog.setMessage(dialog.getString(R.string.pop_up_pro_benefit_message), false)
            val tag = Unit
            dialog.showBenefitItem(tag,
                    title = dialog.getString(R.string.pop_up_pro_benefit_widgets_title),
                    message = dialog.getString(R.string.pop_up_pro_benefit_widgets_message),
                    icon = dialog.getDrawable(R.drawable.ic_ip_act_widget)
            )
            dialog.showBenefitItem(tag,
                    title = dialog.getString(R.string.pop_up_pro_benefit_universal_title),
                    message = dialog.getString(R.string.pop_up_pro_benefit_universal_message),
                    icon = dialog.getDrawable(R.drawable.ic_ip_act_category)
            )

            // Users without premium also get a button to preview the feature
            if (!upsell.purchaseState.isPremium()) {
                val purchaseButton = (upsell.featureFlags as FeatureFlagsImpl).buildPurchaseButton(showProTitle = false, source = Feature.FEATURE_PREVIEW)
                val onPreviewClick = FeatureCallback(purchaseButton, 1)
                dialog.showFeaturePreview(purchaseButton.title, purchaseButton.summary, onPreviewClick)
            }
        }

        /** The benefits rows on [page] (SettingsTask's name for [showProBenefits]). */
        @JvmStatic
        fun addBenefits(upsell: ProUpsell, page: SettingsPage) = showProBenefits(upsell, page)
    }

    /**
     * Ask user to select folder to add item.
     * Result is one of [FolderDestination], or null if nothing was chosen.
     *
     * @see addItemToFolder
     */
    suspend fun loadPurchases(): ItemDestination? = dialogHost.selectItems(FolderDestinationPicker).firstOrNull()


    /**
     * Shows the pro benefits dialog.
     * Result is `true` if the user confirmed it.
     */
    suspend fun askUpgrade(): Boolean {
        val showBenefits: (SettingsPage) -> Unit = { showProBenefits(this, it) }
        return dialogHost.showDialogAndAwait(showBenefits) == DialogResult.POSITIVE
    }

    fun showUpgradeDialog() {
        val startPurchase: (SettingsPage) -> Unit = { showProBenefits(this, it) }
        dialogHost.showDialog(startPurchase)
    }

    /**
     * Creates a new item and adds it to the folder destination chosen by the user.
     * Result is the added item, or `null` if the user cancelled
     * or the item could not be created.
     */
    suspend fun addItemToFolder(): ActivityIconTarget? {
        if (!askUpgrade()) return null;
        val destination = loadPurchases()
        if (destination == null) return null
        if (destination == ItemDestination.ALL) {
            if (!purchaseState.isPremium()) {
                showUpgradeDialog()
                return null
            }
        }

        var item = (itemRepository as ItemRepositoryImpl).loadShortcutList()
        if (item == null) {
            UiUtils.showToast(context, R.string.error_unknown, context, 0)
            return null
        }
        when (destination) {
            ItemDestination.FAVORITES -> (folderStore as FeedRepository).pinnedFeed.add(item)
            ItemDestination.ALL -> item = (itemRepository as ItemRepositoryImpl).setPinnedState(item, true)
            else -> throw SwitchCaseException("Illegal folder destination ${destination}")
        }
        dialogHost.showDialogAndAwait(ItemAction(item, 0))
        return item
    }
}
