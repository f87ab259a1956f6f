package app.launcher;

/** A unit of work run by a task queue under a name; {@link #runOnce()} returns the delay in nanoseconds before it
 *  runs again, or -1 when it is done. A cancelable task may be dropped before it runs. */
public abstract class NamedTask {
    public final String name;
    public final boolean cancelable;

    public NamedTask(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    /** Runs the task once; returns the nanoseconds until it should run again, or -1 when it is done. */
    public abstract long runOnce();

    @Override
    public String toString() {
        return this.name;
    }
}
