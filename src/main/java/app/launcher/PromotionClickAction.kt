package app.launcher

import android.view.View

/**
 * Click actions of the purchase cues' cards that FeatureFlagsImpl builds, picked by id: 1, the Pro promotion,
 * opens the purchase screen as from the home screen; 0 (a purchase whose verification failed) and 2 (a failed
 * purchase) open it so that the purchase can be checked or made again.
 */
class PromotionClickAction(
    private val owner: FeatureFlagsImpl,
    private val id: Int,
) : (Any?, View) -> Unit {

    override fun invoke(item: Any?, view: View) {
        when (id) {
            0, 2 -> owner.openPurchaseScreen(view, Feature.UNKNOWN)
            1 -> owner.openPurchaseScreen(view, Feature.HSI)
            else -> throw IllegalStateException("Unknown promotion click action $id")
        }
    }
}
