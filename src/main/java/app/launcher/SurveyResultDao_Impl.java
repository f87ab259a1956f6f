package app.launcher;

import android.database.Cursor;
import androidx.room.RoomDatabase;

/** The DAO of the Survey table (the survey answers): its readers query {@link #db}; DeleteSurveyStatement clears rows. */
public final class SurveyResultDao_Impl implements SurveyDao {
    public final RoomDatabase db;

    public SurveyResultDao_Impl(RoomDatabase db) {
        this.db = db;
    }

    @Override
    public int existsSurveyByQuestionType() {
        Cursor cursor = db.query("SELECT EXISTS(SELECT 1 FROM Survey WHERE question_type = 2)", null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }
}
