package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The "Show" button of the "A new survey has arrived" card (OnboardingController kind 28, over
 * PhoneOveruseSurveyController): loads the apps the screen stayed on longest after they were opened in the
 * last week (NotificationTimelineLoader over [repository], at most [MAX_APPS]) and shows the app-overuse
 * survey over them (DialogActionRunner kind 13), which keeps the answer with the repository.
 */
class AccountSyncTask(private val repository: AccountRepository) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    constructor(repository: AccountRepository, completion: Continuation<*>?) : this(repository)

    suspend fun run() {
        val end = System.currentTimeMillis()
        val apps = NotificationTimelineLoader(repository, end - WEEK_MILLIS, end, MAX_APPS, true).load()
        if (apps.isEmpty()) return
        repository.dialogs.show(DialogActionRunner(apps, repository.appContext, repository, 13))
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    companion object {
        const val WEEK_MILLIS = 7L * AccountRepository.DAY_MILLIS
        const val MAX_APPS = 8
    }
}
