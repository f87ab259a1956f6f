package app.launcher

/**
 * The purchase screens' and upsells' view of the Pro offers (FeatureFlagsImpl is the one that
 * implements them): texts about the current offers.
 */
interface PurchaseUiManager {
    /** The free-trial note for an offer of the given days, with the Pro name if asked; null when there is no trial. */
    fun getFreeTrialText(days: Int, withPro: Boolean): String?

    /**
     * The Pro purchase button (its title, the offer or trial line, and a tap that opens the purchase
     * screen); [showProTitle] picks the "Niagara Pro" title over the "unlock" one.
     */
    fun buildPurchaseButton(showProTitle: Boolean, source: Feature): FeatureSetting
}
