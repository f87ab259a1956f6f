/*
 * Tracks scheduled work per target in two maps, guarded by one lock object, with a scheduler
 * supplied at construction. cancelWork removes a target's timer and, only if one existed, removes
 * its time entry as well. Both removals happen under the lock, so the two maps change together.
 */
package app.launcher;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;

import java.util.HashMap;
import java.util.Objects;

public final class WorkTimer {

    public final RunnableScheduler scheduler;
    public final HashMap timerMap;
    public final HashMap timeMap;
    public final Object lock;

    static {
        Logger.tagWithPrefix("WorkTimer");
    }

    public WorkTimer(RunnableScheduler scheduler) {
        this.scheduler = scheduler;
        this.timerMap = new HashMap();
        this.timeMap = new HashMap();
        this.lock = new Object();
    }

    public final void cancelWork(ActionTarget2 target) {
        synchronized (lock) {
            if (((ScheduledTask) timerMap.remove(target)) != null) {
                Logger logger = Logger.get();

                String logMessage = Objects.toString(target);
                logger.getClass();
            
                timeMap.remove(target);
            }
        }
    }

}
