package app.launcher;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.Set;

public final class WorkEnqueueRunnable implements Runnable {
    public final WorkDatabase database;
    public final WorkSpecRecord workSpec;
    public final WorkSpecRecord originalSpec;
    public final List schedulers;
    public final String workSpecId;
    public final Set tags;
    public final boolean rescheduleNeeded;

    public WorkEnqueueRunnable(
            WorkDatabase database,
            WorkSpecRecord workSpec,
            WorkSpecRecord originalSpec,
            List schedulers,
            String workSpecId,
            Set tags,
            boolean rescheduleNeeded) {
        this.database = database;
        this.workSpec = workSpec;
        this.originalSpec = originalSpec;
        this.schedulers = schedulers;
        this.workSpecId = workSpecId;
        this.tags = tags;
        this.rescheduleNeeded = rescheduleNeeded;
    }

    @Override
    public void run() {
        WorkDatabase workDatabase = this.database;
        WorkSpecStore workSpecDao = workDatabase.workSpecDao();
        DependencyStore dependencyDao = workDatabase.workTagDao();
        WorkSpecRecord newWorkSpec =
                WorkSpecRecord.copy(
                        this.workSpec,
                        null,
                        this.originalSpec.state,
                        null,
                        null,
                        this.originalSpec.input,
                        this.originalSpec.runAttemptCount,
                        this.originalSpec.periodCount + 1,
                        515069);
        WorkSpecRecord resolvedSpec = WorkSpecResolver.resolveSpec(this.schedulers, newWorkSpec);
        TransactionDatabase specDatabase = (TransactionDatabase) workSpecDao.database;
        specDatabase.assertNotSuspendingTransaction();
        specDatabase.beginTransaction();
        try {
            ((EntityWriter) workSpecDao.specAdapter).write(resolvedSpec);
            specDatabase.setTransactionSuccessful();
        } finally {
            specDatabase.endTransaction();
        }

        // Clear the entries stored for this id before the new set is added
        TransactionDatabase dependencyDatabase = (TransactionDatabase) dependencyDao.database;
        dependencyDatabase.assertNotSuspendingTransaction();
        CompiledStatement statement = ((SharedStatement) dependencyDao.deleteStatement).acquire();
        String workSpecId = this.workSpecId;
        statement.bindString(1, workSpecId);
        dependencyDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dependencyDatabase.setTransactionSuccessful();
        } finally {
            dependencyDatabase.endTransaction();
            ((SharedStatement) dependencyDao.deleteStatement).release(statement);
        }
        dependencyDao.addDependencies(workSpecId, this.tags);
        if (!this.rescheduleNeeded) {
            workSpecDao.setPeriodStart(workSpecId, -1L);
            workDatabase.workProgressDao().removeAlarmInfo(workSpecId);
        }
    }
}
