package app.launcher

/**
 * The apps used most from [startMillis] to [endMillis] (launches and notification opens followed by time
 * on screen), as [NotificationTimelineLoader] lists them for the usage survey, at most
 * [AccountSyncTask.MAX_APPS]; [preserveOrder] keeps them in the loader's order of use.
 */
suspend fun loadNotificationTimeline(
    repository: AccountRepository,
    startMillis: Long,
    endMillis: Long,
    preserveOrder: Boolean,
): List<*> = NotificationTimelineLoader(repository, startMillis, endMillis, AccountSyncTask.MAX_APPS, preserveOrder).load()
