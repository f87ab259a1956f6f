package app.launcher;

/**
 * One stored screen-time event, a row of the Activity table (type, start_time, duration,
 * time_zone_offset, flags): the screen was on (type 0) from {@link #startTime} for {@link #duration}
 * milliseconds, in the time zone {@link #timeZoneOffset} milliseconds from UTC.
 */
public final class CacheEvent {
    public final int type;
    public final int timeZoneOffset;
    public final int flags;
    public final long startTime;
    public final long duration;

    public CacheEvent(int type, int timeZoneOffset, int flags, long startTime, long duration) {
        this.type = type;
        this.timeZoneOffset = timeZoneOffset;
        this.flags = flags;
        this.startTime = startTime;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheEvent)) {
            return false;
        }
        CacheEvent event = (CacheEvent) other;
        return this.type == event.type && this.timeZoneOffset == event.timeZoneOffset && this.flags == event.flags
                && this.startTime == event.startTime && this.duration == event.duration;
    }

    @Override
    public final int hashCode() {
        int result = ((this.type * 31 + this.timeZoneOffset) * 31 + this.flags) * 31;
        result = (result + Long.hashCode(this.startTime)) * 31;
        return result + Long.hashCode(this.duration);
    }

    @Override
    public final String toString() {
        return "CacheEvent(type=" + this.type + ", timeZoneOffset=" + this.timeZoneOffset + ", flags=" + this.flags
                + ", startTime=" + this.startTime + ", duration=" + this.duration + ")";
    }
}
