package app.launcher;

public final class EventParams {
    public final TitleConfig user;
    public final SaveSystemDependencies source;
    public final IconPackApplier payload;
    public final EventFilter filter;

    public EventParams(TitleConfig title, SaveSystemDependencies sender, IconPackApplier data, EventFilter target) {
        this.user = title;
        this.source = sender;
        this.payload = data;
        this.filter = target;
    }

    /** What the options sheet hands its builder ({@link #filter}), as the sheet's presenter (SyncCollector) reads it. */
    public final EventFilter getExtras() {
        return this.filter;
    }
}
