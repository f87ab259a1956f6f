package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * The "surveyinternal" command: shows the app-overuse survey at once (the survey the "A new survey has
 * arrived" card shows, see [AccountSyncTask]) over the apps of the last week, through the command's
 * [presenter].
 */
class SurveyTask(private val presenter: SurveyPresenter) : suspend (CoroutineScope) -> Unit {
    /** Its Java launcher hands a continuation too; the coroutine makes its own. */
    constructor(presenter: SurveyPresenter, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(presenter)

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = KoinContainer.get().koin.get<AccountRepository>()
        val end = System.currentTimeMillis()
        val apps = NotificationTimelineLoader(repository, end - AccountSyncTask.WEEK_MILLIS, end, AccountSyncTask.MAX_APPS, true).load()
        if (apps.isEmpty()) return
        presenter.show(DialogActionRunner(apps, repository.appContext, repository, 13))
    }
}
