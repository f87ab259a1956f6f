/*
 * Suspends while the given module service refreshes, then returns nothing.
 */
package app.launcher

internal suspend fun ActionContinuation(
	repo: ModuleService
) {
	repo.refresh()
	}
