package app.launcher

import dralalio.launcher.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The "Show" button of the "A new survey has arrived" card (OnboardingController kind 28, over
 * PhoneOveruseSurveyController): asks the phone-overuse question with [repository]'s dialogs and keeps
 * the answer (5 more, 6 about, 7 less than expected, as PhoneOveruseSurvey numbers them) in the Survey
 * table, from where the usage report sends it. "I'd rather not say" keeps nothing.
 */
class AccountSyncTask(private val repository: AccountRepository) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    constructor(repository: AccountRepository, completion: Continuation<*>?) : this(repository)

    suspend fun run() {
        val answer = repository.dialogs.showAndAwait { builder: DialogBuilder<Any?> ->
            builder.setTitle(builder.getString(R.string.survey_phone_overuse_question))
            builder.addOption(builder.getString(R.string.survey_phone_overuse_answer_more_than_expected), 5)
            builder.addOption(builder.getString(R.string.survey_phone_overuse_answer_about_what_expected), 6)
            builder.addOption(builder.getString(R.string.survey_phone_overuse_less_than_expected), 7)
            builder.addOption(builder.getString(R.string.survey_answer_decline), 0)
            Unit
        }
        if (answer is Int && answer != 0) {
            SurveyPresenter(repository.context, repository.appContext, repository.dialogs, repository.appDatabase)
                .saveAnswer(2, "phone_overuse", answer)
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)
}
