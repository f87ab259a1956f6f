/*
 * Overwrites an existing work entry in the WorkManager database with a new spec. The new spec
 * takes most fields from the incoming spec but carries over state, run attempts, last enqueue time
 * and generation from the original spec. It may be wrapped for constraint tracking before it is
 * stored. Then the id's tags are replaced, and when no reschedule is needed the schedule mark and
 * stored progress are cleared. Steps run in that fixed order on the calling thread.
 */
package app.launcher;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.WorkTagDao;
import androidx.work.impl.utils.EnqueueUtilsKt;

import java.util.List;
import java.util.Set;

public final class WorkEnqueueRunnable implements Runnable {
    public final WorkDatabase database;
    public final WorkSpec workSpec;
    public final WorkSpec originalSpec;
    public final List schedulers;
    public final String workSpecId;
    public final Set tags;
    public final boolean rescheduleNeeded;

    public WorkEnqueueRunnable(
            WorkDatabase database,
            WorkSpec workSpec,
            WorkSpec originalSpec,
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
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        WorkTagDao dependencyDao = workDatabase.workTagDao();
        // The new spec keeps the old one's state, run attempts and enqueue time, one generation on
        WorkSpec spec = this.workSpec;
        // Every other field, including the id, period count, schedule override and stop reason,
        // comes from the incoming spec. For example, an original at generation 3 yields a new spec
        // at generation 4.
        WorkSpec newWorkSpec =
                spec.copy(
                        spec.id,
                        this.originalSpec.state,
                        spec.workerClassName, spec.inputMergerClassName, spec.input, spec.output,
                        spec.initialDelay, spec.intervalDuration, spec.flexDuration, spec.constraints,
                        this.originalSpec.runAttemptCount,
                        spec.backoffPolicy, spec.backoffDelayDuration,
                        this.originalSpec.lastEnqueueTime,
                        spec.minimumRetentionDuration, spec.scheduleRequestedAt, spec.expedited,
                        spec.outOfQuotaPolicy, spec.getPeriodCount(),
                        this.originalSpec.getGeneration() + 1,
                        spec.getNextScheduleTimeOverride(), spec.getNextScheduleTimeOverrideGeneration(),
                        spec.getStopReason());
        // Depending on the scheduler list and the spec's constraints, the spec may be rewritten to
        // run through a constraint-tracking worker before it is stored.
        WorkSpec resolvedSpec = EnqueueUtilsKt.wrapInConstraintTrackingWorkerIfNeeded(this.schedulers, newWorkSpec);
        // Replaces the stored row that has the same id as the resolved spec.
        workSpecDao.updateWorkSpec(resolvedSpec);

        // Clear the entries stored for this id before the new set is added
        String workSpecId = this.workSpecId;
        dependencyDao.deleteByWorkSpecId(workSpecId);
        // Adds each tag in the set for this id; an empty set leaves the id with no tags.
        dependencyDao.insertTags(workSpecId, this.tags);
        // When a reschedule is needed, the schedule mark and progress are left as they are.
        if (!this.rescheduleNeeded) {
            // Sets the schedule-requested time to -1, and the next line drops any saved progress
            // for this id.
            workSpecDao.markWorkSpecScheduled(workSpecId, -1L);
            workDatabase.workProgressDao().delete(workSpecId);
        }
    }
}
