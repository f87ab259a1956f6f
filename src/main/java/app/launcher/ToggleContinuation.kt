/*
 * Passes the store config section to awaitDebugEvents on the reconciler.
 */
package app.launcher

internal suspend fun DockFilterReconciler.ToggleContinuation(
	config: StoreConfigSection
) {
	awaitDebugEvents(config)}
