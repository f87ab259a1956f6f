/*
 * Asks the survey DAO, fetched from the global Koin container, whether a matching survey exists,
 * and publishes that boolean to the launcher service with code 1.
 */
package app.launcher

import org.koin.core.context.GlobalContext

class ExistsQuestionTypeCheck(private val resultCallback: LauncherService) {

    suspend operator fun invoke() {
        val surveyDao = GlobalContext.get().get<SurveyDao>()
        // Non-zero when any survey has question_type = 2.
        val exists = surveyDao.existsSurveyByQuestionType() != 0
        resultCallback.publish(ConfigServiceConnection(1, exists))
    }
}
