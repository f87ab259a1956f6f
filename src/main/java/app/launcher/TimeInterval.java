package app.launcher;

/** The time from start to end (ms), both included. */
public final class TimeInterval extends TimeSpan {
    public TimeInterval(long start, long end) {
        super(start, end);
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
