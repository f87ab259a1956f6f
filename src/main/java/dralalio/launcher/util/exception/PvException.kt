package dralalio.launcher.util.exception

import app.launcher.PurchaseInfo

/**
 * A purchase that could not be verified or recorded, with a [reason] code: 0 the server or store
 * could not be reached, 2 the server refused it for the device's clock, 3 the connection failed,
 * 5 the purchase could not be written to the database, 6 the store's purchases are out of sync
 * with it (or the store call failed), 12 nothing was left to verify; other codes as the server
 * answered. [status] is the purchase concerned.
 */
class PvException(
    @JvmField val reason: Int,
    @JvmField val status: PurchaseInfo,
    cause: Throwable?,
) : Exception("Purchase verification failed (reason=$reason)", cause) {

    /** Whether the billing connection must be opened again before the next try (the store is out of sync). */
    val requiresReconnect: Boolean
        get() = reason == 6

    /** Whether another try is unlikely to help: anything but an unreachable server, a failed connection or a stale store. */
    val hasLimitedRetries: Boolean
        get() = reason != 0 && reason != 3 && reason != 6
}
