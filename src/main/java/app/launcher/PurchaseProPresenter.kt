package app.launcher

import android.view.View

/**
 * The purchase (Pro) screen's presenter as the home screen's tiles and the options sheet reach it
 * (FeatureFlagsImpl): they tell where the screen or button is opened from as a [ResultStatus].
 * Opening the screen never grants Pro: the purchase check stays with the billing state.
 */
interface PurchaseProPresenter {
    /** The account's sign-in flow (FeatureFlagsImpl's is EmailLinkSignInHandler): WarmupTask verifies the purchase through it. */
    val signInHandler: Any

    /** Opens the purchase screen for [source], from [view] where there is one. */
    fun showPurchaseScreen(view: View?, source: Feature)

    /** The Pro row (title, summary and its tap) for [source]. */
    fun buildPurchaseButton(showProTitle: Boolean, source: Feature): FeatureSetting

    /** [buildPurchaseButton] for a [ResultStatus] source. */
    fun buildPurchaseButton(showProTitle: Boolean, source: ResultStatus): FeatureSetting =
        buildPurchaseButton(showProTitle, featureOf(source))

    /** Opens the purchase screen from [view] (a tile's preview button, say). */
    fun present(view: View, source: ResultStatus) = showPurchaseScreen(view, featureOf(source))

    /** Opens the purchase screen where a Pro feature was asked for without Pro ([view] may be null). */
    fun updateStatus(view: View?, source: ResultStatus) = showPurchaseScreen(view, featureOf(source))

    companion object {
        /** The analytics source of [status]: the bottom row is the HSI. */
        @JvmStatic
        fun featureOf(status: ResultStatus): Feature = when (status) {
            ResultStatus.UNKNOWN -> Feature.UNKNOWN
            ResultStatus.BOTTOM_HSI -> Feature.HSI
            ResultStatus.FEATURE_PREVIEW -> Feature.FEATURE_PREVIEW
            ResultStatus.DETAILS -> Feature.DETAILS
        }
    }
}
