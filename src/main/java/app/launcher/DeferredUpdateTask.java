/*
 * A Runnable that, when run, locks the owner's record-store task and posts a callback to it.
 */
package app.launcher;

public final class DeferredUpdateTask
implements Runnable {
    public final TaskOwner owner;
    public final long timestamp;
    public final long interval;

    public DeferredUpdateTask(TaskOwner owner, long timestamp, long interval) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.interval = interval;
    }

    @Override
    public final void run() {
        Task task = ((RecordStore) ((ServiceHolder) this.owner.owner).interval).task;
        // The lock is taken before posting, and the callback receives this task itself, with its
        // stored timestamp and interval.
        RecordStore.acquireLock(task);
        task.post(new DeferredCallback(18, this));
    }
}
