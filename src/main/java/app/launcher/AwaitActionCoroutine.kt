/*
 * Suspends the caller until the host's confirmation gate returns from awaitPending.
 */
package app.launcher

private suspend fun awaitAction(host: ServiceLocator) {
    val gate = host.confirmationGate
    gate.awaitPending()
}
