/*
 * Supplies delete SQL for the Survey table through getSessionKey: queryType 0 removes rows whose
 * question_type equals the bound parameter, and every other value removes rows whose timestamp is
 * below it.
 */
package app.launcher;

public final class DeleteSurveyStatement extends ConnectionPool {
    public final int queryType;

    public DeleteSurveyStatement(AppDatabase database, int queryType) {
        super(database);
        this.queryType = queryType;
    }

    @Override
    public final String getSessionKey() {
        String query;
        switch (this.queryType) {
            case 0:
                query = "DELETE FROM Survey WHERE question_type = (?)";
                break;
            case 1:
            default:
                query = "DELETE FROM Survey WHERE timestamp < (?)";
        }

        return query;
    }
}
