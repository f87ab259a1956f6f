/*
 * Stops the work tied to one WorkSpecRef on the host's processor. It either hands the reference to
 * stopForegroundWork or removes the enqueued worker and stops it directly.
 */
package app.launcher;

import java.util.Set;

public final class StopWorkRunnable implements Runnable {
    static {
        WorkLogger.tag("StopWorkRunnable");
    }

    public final boolean stopInForeground;

    public final ProcessorHost processorHost;

    public final WorkSpecRef workSpecRef;

    public StopWorkRunnable(ProcessorHost processorHost, WorkSpecRef workSpecRef, boolean stopInForeground) {
        this.processorHost = processorHost;
        this.workSpecRef = workSpecRef;
        this.stopInForeground = stopInForeground;
    }

    @Override
    public final void run() {
        stop: {
            if (this.stopInForeground) {
                // A foreground stop leaves all the bookkeeping to the processor.
                this.processorHost.processor.stopForegroundWork(this.workSpecRef);
            } else {
                WorkProcessor processor = this.processorHost.processor;
                WorkSpecRef workSpecRef = this.workSpecRef;
                String workSpecId = workSpecRef.id.value;
                WorkerHandle handle;
                // Only stop the worker if this reference is still registered for the work spec
                synchronized (processor.lock) {
                    // The handle is taken out of enqueuedWork before the run set is checked. The
                    // run set entry is removed only when it contains this exact reference, and
                    // otherwise control breaks out without stopping any worker.
                    handle = (WorkerHandle) processor.enqueuedWork.remove(workSpecId);
                    if (handle == null) {
                        WorkLogger.get().getClass();
                        break stop;
                    }
                    Set set = (Set) processor.workRuns.get(workSpecId);
                    if (set == null || !set.contains(workSpecRef)) {
                        break stop;
                    }
                    WorkLogger.get().getClass();
                    processor.workRuns.remove(workSpecId);
                }
                // Called after the lock is released, using the handle that was taken under the
                // lock.
                WorkProcessor.stopWorker(handle);
            }
        }
        WorkLogger logger = WorkLogger.get();
        String workSpecId = this.workSpecRef.id.value;
        logger.getClass();
    }
}
