package app.launcher;

// The task modes a dispatched block runs in.
public abstract class DispatcherHolder {
    // Mode of a block that computes and doesn't block its thread.
    public static final int defaultHandler = 0;

    // Mode of a block that may block its thread (I/O, waits).
    public static final int blockingHandler = 1;
}
