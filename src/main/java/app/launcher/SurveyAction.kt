package app.launcher

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The answer of the phone-overuse survey (PhoneOveruseSurvey): an answer picked (5 more, 6 about, 7 less than
 * expected) is kept in the Survey table under [QUESTION_REFERENCE] with [repository]'s survey presenter; "I'd
 * rather not say" (null) keeps none. After [delayMillis], as the first commit's insertEvent does once the answer
 * is kept, the week's apps survey follows ([WeekEventsDialogLoader]).
 */
class SurveyAction(private val repository: AccountRepository, private val delayMillis: Long) : (Any?) -> Unit {

    override fun invoke(answer: Any?) {
        if (answer is Int) {
            SurveyPresenter(repository.context, repository.appContext, repository.dialogs, repository.appDatabase)
                .saveAnswer(QUESTION_TYPE, QUESTION_REFERENCE, answer)
        }
        repository.context.launch {
            delay(delayMillis)
            WeekEventsDialogLoader(repository).invoke(this)
        }
    }

    companion object {
        const val QUESTION_TYPE = 1
        const val QUESTION_REFERENCE = "phone_overuse"
        /** The pause before the week's apps survey follows, while the first dialog closes. */
        const val DELAY_MILLIS = 500L
    }
}
