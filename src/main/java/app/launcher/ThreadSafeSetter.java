package app.launcher;

/**
 * A callback registration that is set or cleared from several threads: {@link #lock} guards
 * {@link #done} and {@link #callback}. Once done (ThemeColorLambda kind 28: its job completed or was
 * cancelled) it drops its callback and its {@link #owner} releases it.
 */
public final class ThreadSafeSetter {
    /** What holds the registrations and lets one go. */
    public interface Owner {
        void release(ThreadSafeSetter setter);
    }

    public final Object lock = new Object();
    public final Owner owner;
    public boolean done;
    public Object callback;

    public ThreadSafeSetter(Owner owner, Object callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
