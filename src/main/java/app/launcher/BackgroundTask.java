package app.launcher;

/**
 * A unit of work for a connection's task queue: it has a name for logs, says whether it may be cancelled, and
 * compute() runs it once, returning the delay in nanoseconds until it should run again, or -1 when it is done.
 */
public abstract class BackgroundTask {
    public final String name;
    public final boolean cancelable;

    public BackgroundTask(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public abstract long compute();

    @Override
    public String toString() {
        return this.name;
    }
}
