package app.launcher

class BillingConnectionChecker(
    val client: BillingClientWrapper,
    val reporter: AnalyticsTracker
) : ConnectionStatusSource {

    val channel: Dispatcher =
        BitmapUtils.createChannel(Integer.MAX_VALUE, null, 6)

    override suspend fun awaitBillingConnection(): Boolean? {
        if (client.isReady()) return null
        retryWithDelay(6, 4000L, ConnectLoop(this, null), 4)
        val connected = client.isReady()
        AnalyticsLogger.logEvent(reporter,
            if (connected) "billing_connection_successful" else "billing_connection_failed")
        return connected
    }

    companion object
}
