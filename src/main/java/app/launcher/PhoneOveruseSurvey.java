/*
 * Fills a survey dialog about phone overuse and shows it: the builder gets the survey id, type and
 * question, three answers with ids 5, 6 and 7 plus a decline answer, and a second text, then is
 * handed to showSurvey with an action built from the callback and delay.
 */
package app.launcher;

import kotlin.Unit;
import dralalio.launcher.R;

public final class PhoneOveruseSurvey extends LambdaBase implements SuspendFunction1 {
  public final String surveyId;
  public final String questionText;
  public final AccountRepository callback;
  public final long delayMillis;

  public PhoneOveruseSurvey(String surveyId, String questionText, AccountRepository callback,
      long delayMillis) {
    super(1);
    this.surveyId = surveyId;
    this.questionText = questionText;
    this.callback = callback;
    this.delayMillis = delayMillis;
  }

  @Override
  public final Object invoke(Object obj) {
    DialogBuilder dialogBuilder = (DialogBuilder) obj;
    dialogBuilder.setSurveyId(surveyId);
    dialogBuilder.type = "survey2";
    dialogBuilder.setQuestion(questionText, false);
    AnalyticsLogger.addOption(dialogBuilder, 5, dialogBuilder.getString(R.string.survey_phone_overuse_answer_more_than_expected), null, null, null, false, false, null, 252);
    AnalyticsLogger.addOption(dialogBuilder, 6, dialogBuilder.getString(R.string.survey_phone_overuse_answer_about_what_expected), null, null, null, false, false, null, 252);
    AnalyticsLogger.addOption(dialogBuilder, 7, dialogBuilder.getString(R.string.survey_phone_overuse_less_than_expected), null, null, null, false, false, null, 252);
    // The decline answer is added with a null id, unlike the three graded answers.
    AnalyticsLogger.addOption(dialogBuilder, null, dialogBuilder.getString(R.string.survey_answer_decline), null, null, null, false, false, null, 252);
    dialogBuilder.setQuestion(dialogBuilder.getString(R.string.survey_part_of_wellbeing_initiative), false);
    // The callback and delay are not used by the dialog setup itself; they reach only the
    // SurveyAction passed here.
    AnalyticsLogger.showSurvey(dialogBuilder, new SurveyAction(callback, delayMillis));
    return Unit.INSTANCE;
  }
}
