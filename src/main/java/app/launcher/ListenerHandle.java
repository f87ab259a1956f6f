package app.launcher;

/** The registration of one origin's listener with the analytics connector; {@link #unregister} ends it. */
public final class ListenerHandle {
    public final EventLogger logger;
    public final String origin;

    public ListenerHandle(EventLogger logger, String origin) {
        this.logger = logger;
        this.origin = origin;
    }

    public final void unregister() {
        Object listener = this.logger.listeners.remove(this.origin);
        if (listener instanceof AnalyticsEventListener) {
            ((MeasurementClient) this.logger.sdk.client).removeListener((AnalyticsEventListener) listener);
        }
    }
}
