package app.launcher;

import dralalio.launcher.savesystem.Database;
import kotlin.jvm.functions.Function2;

/** The definition of BindingsModule's single for SurveyDao: the bound Database's DAO of the Survey table. */
public final class ProvideSurveyDao extends LambdaBase implements Function2 {
    public static final ProvideSurveyDao INSTANCE = new ProvideSurveyDao();

    public ProvideSurveyDao() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        ComponentScope scope = (ComponentScope) obj;
        return ((Database) scope.get(null, ClassKeys.of(Database.class), null)).surveyResultDao();
    }
}
