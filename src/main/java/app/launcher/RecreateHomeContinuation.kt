/*
 * Asks the launcher's dropOldestEvents handler to recreate the home activity.
 */
package app.launcher

internal suspend fun RecreateHomeContinuation(restart: ActivityLauncher) {
	val q = restart.dropOldestEvents
	q.handleAction(HomeAction.RECREATE_HOME_ACTIVITY)
	}
