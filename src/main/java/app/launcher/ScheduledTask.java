package app.launcher;

/**
 * Runnable that carries a time value and the handler it belongs to.
 */
public abstract class ScheduledTask implements Runnable {

    public long delay;

    public TaskOwner owner;

    public ScheduledTask(long execTime, TaskOwner handler) {
        this.delay = execTime;
        this.owner = handler;
    }
}
