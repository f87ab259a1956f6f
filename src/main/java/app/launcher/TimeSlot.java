package app.launcher;

import java.util.TimeZone;

/** A calendar event's time span: its id, title, start and end, colour, last segment index, all-day flag and time zone. */
public class TimeSlot {
    public final long id;
    public final String title;
    public final long startTime;
    public final long endTime;
    public final int color;
    public final int maxIndex;
    public final boolean allDay;
    public final int calendarColor;
    public final TimeZone timeZone;

    public TimeSlot(long id, String title, long startTime, long endTime, int color, int maxIndex, boolean allDay, int calendarColor, TimeZone timeZone) {
        this.id = id;
        this.title = title;
        this.startTime = startTime;
        this.endTime = endTime;
        this.color = color;
        this.maxIndex = maxIndex;
        this.allDay = allDay;
        this.calendarColor = calendarColor;
        this.timeZone = timeZone;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeSlot)) {
            return false;
        }
        TimeSlot other = (TimeSlot) obj;
        return this.id == other.id && java.util.Objects.equals(this.title, other.title) && this.startTime == other.startTime
                && this.endTime == other.endTime && this.color == other.color && this.maxIndex == other.maxIndex
                && this.allDay == other.allDay && this.calendarColor == other.calendarColor
                && java.util.Objects.equals(this.timeZone, other.timeZone);
    }

    @Override
    public int hashCode() {
        int hash = Long.hashCode(this.id);
        hash = hash * 31 + (this.title == null ? 0 : this.title.hashCode());
        hash = hash * 31 + Long.hashCode(this.startTime);
        hash = hash * 31 + Long.hashCode(this.endTime);
        hash = hash * 31 + this.color;
        hash = hash * 31 + this.maxIndex;
        hash = hash * 31 + Boolean.hashCode(this.allDay);
        hash = hash * 31 + this.calendarColor;
        return hash * 31 + (this.timeZone == null ? 0 : this.timeZone.hashCode());
    }

    @Override
    public String toString() {
        return "TimeSlot(id=" + this.id + ", title=" + this.title + ", startTime=" + this.startTime + ", endTime=" + this.endTime
                + ", allDay=" + this.allDay + ")";
    }
}
