package app.launcher;

/** What a ListenerSet is set up from: whether it is on, its count and the factories of its three sources. */
public final class Config {
    public final boolean enabled;
    public final int count;
    public final SourceFactory first;
    public final SourceFactory second;
    public final SourceFactory third;

    public Config(boolean enabled, int count, SourceFactory first, SourceFactory second, SourceFactory third) {
        this.enabled = enabled;
        this.count = count;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
