package app.launcher;

import androidx.work.WorkInfo;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.DependencyDao;
import androidx.work.impl.model.WorkSpecDao;

import java.util.LinkedList;
import java.util.List;

/**
 * A WorkManager job that cancels work: its subclasses pick the work (PageLoadTask: one work by id)
 * and run the cancel inside a database transaction.
 */
public abstract class BaseTask implements Runnable {

    public BaseTask() {
    }

    /**
     * Cancels the work {@code workSpecId} of {@code workManager}: marks it and every work that depends
     * on it cancelled (unless already finished), stops it where it runs and takes it off every scheduler.
     */
    public static void loadPage(WorkManagerImpl workManager, String workSpecId) {
        WorkDatabase database = workManager.getWorkDatabase();
        WorkSpecDao workSpecDao = database.workSpecDao();
        DependencyDao dependencyDao = database.dependencyDao();
        LinkedList<String> ids = new LinkedList<>();
        ids.add(workSpecId);
        while (!ids.isEmpty()) {
            String id = ids.remove();
            WorkInfo.State state = workSpecDao.getState(id);
            if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
                workSpecDao.setCancelledState(id);
            }
            ids.addAll(dependencyDao.getDependentWorkIds(id));
        }
        workManager.getProcessor().stopAndCancelWork(workSpecId, WorkInfo.STOP_REASON_CANCELLED_BY_APP);
        List<Scheduler> schedulers = workManager.getSchedulers();
        for (Scheduler scheduler : schedulers) {
            scheduler.cancel(workSpecId);
        }
    }
}
