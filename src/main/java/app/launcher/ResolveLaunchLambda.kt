package app.launcher

import dralalio.launcher.R
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The Pro screen's external purchase of a licence (LambdaAdapter kind 12, openExternalPurchaseAsync): the launcher's
 * server prices the external checkout's offers, and the offer of [licenseType]'s plan (its running discount where
 * there is one) opens at the checkout (PurchaseViewModel.connectBilling). Where the server can't be reached the
 * screen's state is refreshed as it is; where it fails, its error is shown. The purchase is the server's to confirm.
 */
class ResolveLaunchCoroutine(
    private val model: PurchaseViewModel,
    private val licenseType: ProLicenseType,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    suspend fun run() {
        val offers = try {
            model.backendRepository.checkOffers()
        } catch (e: ServerUnreachableException) {
            model.refreshState()
            return
        } catch (e: ServerConnectionException) {
            (model.errorHandler as LocaleServiceImpl).handleException(e, model.appContext.getString(R.string.purchase_not_completed))
            return
        }
        val plan = offers[PlanType.valueOf(licenseType.name)]
        if (plan == null) {
            model.refreshState()
            return
        }
        model.connectBilling(plan.discount ?: plan.base, PaymentOption("card"))
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)
}
