package app.launcher;

/** Notes that something changed while a job ran, so its caller knows to reload afterwards. */
public final class ChangeTracker {
    public volatile boolean changed;
}
