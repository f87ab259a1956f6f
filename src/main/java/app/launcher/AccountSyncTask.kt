package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The "Show" button of the "A new survey has arrived" card (OnboardingController kind 28, over
 * PhoneOveruseSurveyController): the first commit's [WeekEventsDialogLoader] loads the apps the screen
 * stayed on longest after they were opened in the last week and shows the app-overuse survey over them
 * (DialogActionRunner kind 13), which keeps the answer with the repository.
 */
class AccountSyncTask(private val repository: AccountRepository) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    constructor(repository: AccountRepository, completion: Continuation<*>?) : this(repository)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        (WeekEventsDialogLoader(repository) as Function2<CoroutineScope, Continuation<in Unit>, Any?>).invoke(scope, completion)

    companion object {
        const val WEEK_MILLIS = 7L * AccountRepository.DAY_MILLIS
        const val MAX_APPS = 8
    }
}
