package app.launcher;

/**
 * One instance of a calendar event, as read from the calendar provider's Instances table: its event id
 * and title, its start and end (epoch millis), the Julian days it starts and ends on, whether it lasts
 * all day, and the number of days it spans past its first one.
 */
public final class CalendarEvent {
    public final long id;
    public final String title;
    public final long startMillis;
    public final long endMillis;
    public final int startDay;
    public final int endDay;
    public final boolean allDay;
    public final int daySpan;

    public CalendarEvent(long id, String title, long startMillis, long endMillis, int startDay, int endDay, boolean allDay) {
        this.id = id;
        this.title = title;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.startDay = startDay;
        this.endDay = endDay;
        this.allDay = allDay;
        this.daySpan = endDay - startDay;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarEvent)) {
            return false;
        }
        CalendarEvent that = (CalendarEvent) other;
        return this.id == that.id && java.util.Objects.equals(this.title, that.title)
                && this.startMillis == that.startMillis && this.endMillis == that.endMillis
                && this.startDay == that.startDay && this.endDay == that.endDay && this.allDay == that.allDay;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.id);
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + Long.hashCode(this.startMillis);
        result = result * 31 + Long.hashCode(this.endMillis);
        result = result * 31 + this.startDay;
        result = result * 31 + this.endDay;
        return result * 31 + Boolean.hashCode(this.allDay);
    }

    @Override
    public final String toString() {
        return "CalendarEvent(id=" + this.id + ", title=" + this.title + ", startMillis=" + this.startMillis
                + ", endMillis=" + this.endMillis + ", startDay=" + this.startDay + ", endDay=" + this.endDay
                + ", allDay=" + this.allDay + ")";
    }

    /**
     * What makes the event's place in the schedule change at midnight: bit 0 an all-day event, bit 1 an
     * event that runs into another day. The schedule reloads at the next day's start when any is set.
     */
    public final byte getFlags() {
        return (byte) ((this.allDay ? 1 : 0) | (this.daySpan != 0 ? 2 : 0));
    }
}
