package app.launcher;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** The shared parts of the scheduled futures ({@link InitState}): the null-result marker, the state updater and completion. */
public final class ScopeHolder2 {
    /** The value of a future completed with a null result (null itself means "not complete yet"). */
    public static final Object pending = new Object();

    /** Sets a future's value once, by compare-and-set. */
    public static final AtomicReferenceFieldUpdater<InitState, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(InitState.class, Object.class, "value");

    private ScopeHolder2() {
    }

    /** After a future's value was set: wakes its waiters and runs its listeners. */
    public static void onDone(InitState future) {
        ArrayList<Runnable> listeners;
        synchronized (future) {
            future.notifyAll();
            listeners = new ArrayList<>(future.listeners);
            future.listeners.clear();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
