package app.launcher;

/** Sentinel values of the lock-free atomic operations. */
public final class AtomicMarkers {
    // Consensus of an atomic operation that is not decided yet
    public static final Dispatcher2 NO_DECISION = new Dispatcher2("NO_DECISION", 3);

    private AtomicMarkers() {
    }
}
