package app.launcher;

import androidx.room.RoomDatabase;

/**
 * The DAO of the survey answers (the Survey table) that insertEvent writes through: ReportTask kind 6 inserts an
 * {@link EventRecord} (one answer) with {@link #insertAdapter}, kind 7 counts rows with a query on
 * {@link #database}; {@link DatabaseWriteBlock} drops old answers with {@link #pruneStatement}. {@link #context}
 * is the database its writes run in (ChannelSendHelper.send).
 */
public final class RecordWriter {
    public final AppDatabase database;
    public final RoomDatabase context;
    public final EntityInsertAdapter insertAdapter;
    public final DeleteSurveyStatement pruneStatement;

    public RecordWriter(AppDatabase database) {
        this.database = database;
        this.context = database;
        this.insertAdapter = new EntityInsertAdapter(database, 3);
        this.pruneStatement = new DeleteSurveyStatement(database, 1);
    }
}
