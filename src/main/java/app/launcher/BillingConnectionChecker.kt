/*
 * Waits for the billing client to connect by running connectLoop through retryWithDelay, then logs
 * a success or failure event to the reporter and returns the final readiness.
 */
package app.launcher

import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.channels.Channel

class BillingConnectionChecker(
    val client: BillingClientWrapper,
    val reporter: AnalyticsTracker
) : ConnectionStatusSource {

    val channel: Channel<BillingResult> =
        Channel(Integer.MAX_VALUE)

    override suspend fun awaitBillingConnection(): Boolean? {
        // A null result means the client was already ready, so no retry runs and no event is
        // logged.
        if (client.isReady()) return null
        retryWithDelay(6, 4000L) { attempt -> connectLoop(attempt) }
        val connected = client.isReady()
        DialogUtils.logEvent(reporter,
            if (connected) "billing_connection_successful" else "billing_connection_failed")
        return connected
    }

    companion object
}
