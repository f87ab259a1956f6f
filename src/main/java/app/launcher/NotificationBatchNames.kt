package app.launcher

import kotlinx.coroutines.launch

/*
 * The names the first commit's batch jobs give BatchedNotificationController's parts: PackageListSyncer (run by
 * StartupJob when the controller starts) and ClearSessionsCoroutine (run by ReleaseJob when the batch is turned off).
 */

/** The notifications that were dismissed or restored from the batch and came back unchanged (to be cancelled). */
val NotificationPartition.packages: List<NotificationSource>
    @Suppress("UNCHECKED_CAST")
    get() = deferred as List<NotificationSource>

/** The key the listener cancels [this] notification by. */
fun NotificationSource.reminderShown(): String = key

/** While the summary of arrived notifications shows, updates it quietly with what the batch holds now. */
fun BatchedNotificationController.prepare() {
    if (BuildFlags.isEnabled && batchActive && !reminderShown) {
        updateBatchedEntries(BatchUpdateJob.batchedNow(this), true)
    }
}

/** The notifications the batch holds snoozed now, as entries. */
@Suppress("UNCHECKED_CAST")
fun fetchActiveEntries(controller: BatchedNotificationController): List<NotificationSource> =
    BatchUpdateJob.batchedNow(controller) as List<NotificationSource>

/** The key by which the batch's snooze of [this] notification is ended. */
fun NotificationSource.packageName(): String = key

/** Shows the summary of [items] (the batch's entries, as loadAppList hands them): alerting unless [silent]. */
fun BatchedNotificationController.updateItems(items: List<*>, silent: Boolean) {
    updateBatchedEntries(items, silent)
}

/** A new summary (BatchUpdateJob, its time come): the first commit's loadAppList loads the batch and posts it, alerting. */
fun BatchedNotificationController.loadSummary() {
    scope.launch { loadAppList(this@loadSummary) }
}
