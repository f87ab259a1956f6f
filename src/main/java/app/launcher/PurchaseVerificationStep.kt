package app.launcher

import dralalio.launcher.R
import kotlinx.coroutines.delay

class PurchaseVerificationStep(
    host: VerificationHost,
    listener: VerificationListener
) : BaseVerificationStep(host, listener, 0, R.string.purchase_loading_verification, null, null, null, true) {
    private val startTime = System.currentTimeMillis()

    override suspend fun execute() {
        // Keeps the verification message on screen for at least three seconds
        val elapsed = System.currentTimeMillis() - startTime
        delay(3000L - elapsed)
        completeStep(this)
    }
}
