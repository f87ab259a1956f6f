package app.launcher

import android.view.View

/**
 * The "Niagara Pro" button that the settings and the app options show: its title, an optional
 * summary (the offer or trial line) and what a tap on it does (open the purchase screen).
 */
class FeatureSetting(
    text: CharSequence,
    summary: CharSequence?,
    @JvmField val value: (View) -> Unit,
) : PricingInfo(text, summary) {

    /** The tap action under the names its callers use. */
    @JvmField
    val settings: (View) -> Unit = value

    @JvmField
    val purchaseModel: (View) -> Unit = value

    @JvmField
    val clickHandler: View.OnClickListener = View.OnClickListener { view -> value(view) }
}
