package app.launcher;

/**
 * A time shown relative to now ("5 min ago"): its text and the moment (epoch millis) after which
 * that text is stale and the row showing it must be redrawn.
 */
public final class RelativeTime {
    public final CharSequence text;
    public final long nextUpdateTime;

    public RelativeTime(CharSequence text, long nextUpdateTime) {
        this.text = text;
        this.nextUpdateTime = nextUpdateTime;
    }

    /** Whether the text is stale at {@code now}. */
    public final boolean isStale(long now) {
        return now > this.nextUpdateTime;
    }
}
