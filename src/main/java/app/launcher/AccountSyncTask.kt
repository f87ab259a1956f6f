package app.launcher

import dralalio.launcher.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The "Show" button of the "A new survey has arrived" card (OnboardingController kind 28, over
 * PhoneOveruseSurveyController): shows the first commit's phone-overuse survey ([PhoneOveruseSurvey]), whose
 * answer ([SurveyAction]) is stored under the survey's id (the time it is asked) and followed by the week's apps
 * survey ([WeekEventsDialogLoader]).
 */
class AccountSyncTask(private val repository: AccountRepository) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    constructor(repository: AccountRepository, completion: Continuation<*>?) : this(repository)

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        repository.dialogs.show(
            PhoneOveruseSurvey(
                SurveyAction.QUESTION_REFERENCE,
                repository.appContext.getString(R.string.survey_phone_overuse_question),
                repository, System.currentTimeMillis(),
            )
        )
        return Unit
    }

    companion object {
        const val WEEK_MILLIS = 7L * AccountRepository.DAY_MILLIS
        const val MAX_APPS = 8
    }
}
