package app.launcher

// Runs the probe and fallback blocks for the repository through
// RaceKt.retryExponential.
suspend fun dualDispatchContinuation(repository: PurchaseViewModel) {
    RaceKt.retryExponential(
        maxAttempts = 0,
        initialDelay = 0L,
        probeBlock = ProbeBlock(repository, null),
        fallback = FallbackBlock(repository, null),
    )
}
