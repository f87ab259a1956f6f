package app.launcher

/** Checks a store purchase with the launcher's server before it is acknowledged; throws when the server can't be reached. */
interface PurchaseDelegate {
    /** Verifies the purchase whose token is [token]; throws ServerConnectionException when the server fails. */
    fun verify(token: String?)
}
