package app.launcher;

/**
 * The event tracker the container builds (EventTrackerFactory) over the overlay scope it reports in.
 */
public final class EventTrackerImpl {
    public final OverlayScope scope;

    public EventTrackerImpl(OverlayScope scope) {
        this.scope = scope;
    }
}
