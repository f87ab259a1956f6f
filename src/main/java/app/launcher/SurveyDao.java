package app.launcher;

/**
 * The Survey table's queries as ExistsQuestionTypeCheck resolves them (bound in BindingsModule: the database's
 * SurveyResultDao_Impl).
 */
public interface SurveyDao {
    /** 1 where a survey answer of question type 2 is stored, 0 where none is. */
    int existsSurveyByQuestionType();
}
