package app.launcher;

/** A span of time from first to last (ms), both included. */
public abstract class TimeSpan {
    public final long first;
    public final long last;

    protected TimeSpan(long first, long last) {
        this.first = first;
        this.last = last;
    }

    public final boolean contains(long time) {
        return this.first <= time && time <= this.last;
    }
}
