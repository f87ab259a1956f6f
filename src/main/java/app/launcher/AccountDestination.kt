package app.launcher

import android.content.Context
import android.content.Intent
import dralalio.launcher.purchase.ui.PurchaseProActivity

/**
 * Where the home screen's account button leads (HomeViewState.onAccountClick): the page of the account that
 * [account] (the screen's account info) stands for.
 */
class AccountDestination(@JvmField val account: Any?)

/** Opens the places the home screen's buttons lead to. */
object Routing {
    /**
     * Opens [destination]. The account's page is the Pro screen (PurchaseProActivity): it is the screen that holds
     * the account's sign-in, purchase restore and sign-out; no other account screen exists. [router] opens item
     * details only, so the screen is started from the app's context as a new task.
     */
    @JvmStatic
    fun open(router: ScreenRouter, destination: AccountDestination) {
        val context = KoinContainer.get().koin.get<Context>()
        context.startActivity(Intent(context, PurchaseProActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
