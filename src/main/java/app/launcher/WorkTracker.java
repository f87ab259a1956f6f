package app.launcher;

/** Keeps track of the work the work executor has started. */
public interface WorkTracker {
}
