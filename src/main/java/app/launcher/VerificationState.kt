package app.launcher

/**
 * Where the purchase verification (CacheScope) stands: [IDLE] with nothing to verify, [VERIFYING] while
 * the purchases are checked with the store and the account server, [PENDING] after an attempt failed and
 * the next one waits, [FINISHED] once every purchase was verified.
 */
enum class VerificationState {
    IDLE,
    VERIFYING,
    PENDING,
    FINISHED,
}
