package app.launcher;

import androidx.room.RoomDatabase;

/** The DAO of the Survey table (the survey answers): its readers query {@link #db}; DeleteSurveyStatement clears rows. */
public final class SurveyResultDao_Impl {
    public final RoomDatabase db;

    public SurveyResultDao_Impl(RoomDatabase db) {
        this.db = db;
    }
}
