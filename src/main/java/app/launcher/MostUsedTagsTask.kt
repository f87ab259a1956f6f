package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * The "showmostusedappstagsinternal" command: the most used apps of the last week (as the overuse survey
 * picks them, [NotificationTimelineLoader]), one a line with their launches, notification opens and time
 * on screen, in a dialog over [host]'s screen.
 */
class MostUsedTagsTask(private val host: ModelHost) : suspend (CoroutineScope) -> Unit {
    /** Its Java launcher hands a continuation too; the coroutine makes its own. */
    constructor(host: ModelHost, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(host)

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = KoinContainer.get().koin.get<AccountRepository>()
        val end = System.currentTimeMillis()
        val apps = NotificationTimelineLoader(repository, end - AccountSyncTask.WEEK_MILLIS, end, AccountSyncTask.MAX_APPS, true).load()
        val message = buildString {
            if (apps.isEmpty()) {
                append("No app usage in the last week")
            }
            for (app in apps.filterIsInstance<TopAppInfo>()) {
                append(app.index + 1).append(". ").append(app.itemInfo.label)
                append("  launches ").append(app.appLaunchCount)
                append(", notifications ").append(app.notificationOpenCount)
                append(", ").append(app.estimatedUsageDuration / 60_000L).append(" min").appendLine()
            }
        }
        DialogUtils.post(host.getScope(), LayoutCallbackTask("Most used apps", 2, message))
    }
}
