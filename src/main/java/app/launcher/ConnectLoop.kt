/*
 * Makes one connection attempt for the checker's client, skipping it when the client is already
 * ready, then waits on the channel for the outcome and logs or throws based on its response code.
 */
package app.launcher

import dralalio.launcher.util.exception.BrException

suspend fun BillingConnectionChecker.connectLoop(n: Int) {
    if (this.client.isReady()) {
        return
    }
    Logger.info("Trying to start connection (attempt #" + n + ')')
    this.client.startConnect(this)
    // Suspends until the channel yields this attempt's result.
    val objectReceive = this.channel.receive()
    when (objectReceive.responseCode) {
        -3, 5 -> Logger.warn(CalendarLauncher.describe(objectReceive))
        3 -> Logger.error(CalendarLauncher.describe(objectReceive))
        -1 -> throw BrException(objectReceive)
        0 -> Logger.info("onConnected")
        else -> {
            // Unexpected codes are reported before being rethrown; a disconnect (-1) is only thrown.
            val exception = BrException(objectReceive)
            ErrorReporter.report(exception)
            throw exception
        }
    }
}
