package app.launcher;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * The write that goes before a survey answer is stored (insertEvent): the answers older than the database keeps
 * them (StorageHolder's 456.5 days) are dropped with the Survey table's {@link DeleteSurveyStatement} (kind 1,
 * "DELETE FROM Survey WHERE timestamp &lt; ?"), run in Room's transaction by ChannelSendHelper.send.
 */
public final class DatabaseWriteBlock implements Callable {
    /** How long a survey answer is kept, as StorageHolder.pruneOldEntries keeps it. */
    public static final long KEEP_MILLIS = 39441600000L;

    public final RecordWriter writer;

    public DatabaseWriteBlock(RecordWriter writer) {
        this.writer = writer;
    }

    @Override
    public final Object call() {
        DeleteSurveyStatement pruneStatement = this.writer.pruneStatement;
        SqlStatement statement = pruneStatement.acquire();
        statement.bindLong(1, System.currentTimeMillis() - KEEP_MILLIS);
        try {
            this.writer.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.writer.database.setTransactionSuccessful();
            } finally {
                this.writer.database.endTransaction();
            }
        } finally {
            pruneStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
