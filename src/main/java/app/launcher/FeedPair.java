package app.launcher;

public final class FeedPair {
    public final FeedDiffer differ;
    public final SessionEventSink callback;

    public FeedPair(FeedDiffer differ, SessionEventSink callback) {
        this.differ = differ;
        this.callback = callback;
    }
}
