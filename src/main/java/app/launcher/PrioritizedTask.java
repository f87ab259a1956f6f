/*
 * When run, it submits its task to the owner's executor, wrapped in a GuardedRunnable with the
 * listener and a mode chosen from priority.
 */
package app.launcher;

public final class PrioritizedTask implements Runnable {
    public final int priority;
    public final CacheStore2 listener;
    public final TaskRunner owner;
    public final Runnable task;

    public PrioritizedTask(TaskRunner owner, Runnable task, CacheStore2 listener, int priority) {
        this.priority = priority;
        this.owner = owner;
        this.task = task;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Priority 0 maps to mode 0 and priority 1 to mode 2. Any other value, such as 2 or -1,
        // maps to mode 1.
        switch (this.priority) {
            case 0:
                this.owner.executor.execute(new GuardedRunnable(this.task, this.listener, 0));
                return;
            case 1:
                this.owner.executor.execute(new GuardedRunnable(this.task, this.listener, 2));
                return;
            default:
                this.owner.executor.execute(new GuardedRunnable(this.task, this.listener, 1));
                return;
        }
    }
}
