package app.launcher

import kotlinx.coroutines.launch

/**
 * The answer of the phone-overuse survey (PhoneOveruseSurvey): an answer picked (5 more, 6 about, 7 less than
 * expected) is stored as the survey [surveyId]'s answer by the first commit's [insertEvent] (a row of the Survey
 * table), which then starts the week's apps survey ([WeekEventsDialogLoader]); "I'd rather not say" (null) stores
 * none, and the week's apps survey follows at once.
 */
class SurveyAction(private val repository: AccountRepository, private val surveyId: Long) : (Any?) -> Unit {

    override fun invoke(answer: Any?) {
        if (answer is Int) {
            repository.context.launch { repository.insertEvent(surveyId, answer) }
        } else {
            ContextBuilders.launch(repository.context, null, WeekEventsDialogLoader(repository), 3)
        }
    }

    companion object {
        /** The survey's reference in the dialog (DialogBuilder.setSurveyId). */
        const val QUESTION_REFERENCE = "phone_overuse"
    }
}
