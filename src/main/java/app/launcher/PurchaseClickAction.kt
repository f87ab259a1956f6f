package app.launcher

import android.view.View

/**
 * Click actions of the Pro purchase buttons, picked by id. 22: open the purchase screen from the feature
 * ([source]) whose button was tapped.
 */
class PurchaseClickAction(
    private val owner: Any,
    private val id: Int,
    private val source: Any?,
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (id) {
            22 -> (owner as FeatureFlagsImpl).openPurchaseScreen(view, source as Feature)
            else -> throw IllegalStateException("Unknown purchase click action $id")
        }
    }
}
