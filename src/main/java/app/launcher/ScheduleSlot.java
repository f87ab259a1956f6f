package app.launcher;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * The local time span an event covers in the agenda: a timed event from its start to its end; an
 * all-day event (which the calendar provider stores at UTC midnights) from local midnight of its first
 * Julian day to local midnight after its last one.
 */
public final class ScheduleSlot {
    /** Julian day number of 1970-01-01. */
    private static final int EPOCH_JULIAN_DAY = 2440588;
    private static final long DAY_MILLIS = 86400000L;

    public final CalendarEvent event;
    public final long startTime;
    public final long endTime;

    public ScheduleSlot(CalendarEvent event) {
        this.event = event;
        if (event.allDay) {
            this.startTime = localMidnight(event.startDay);
            this.endTime = localMidnight(event.endDay + 1);
        } else {
            this.startTime = event.startMillis;
            this.endTime = event.endMillis;
        }
    }

    private static long localMidnight(int julianDay) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis((julianDay - EPOCH_JULIAN_DAY) * DAY_MILLIS);
        Calendar local = Calendar.getInstance();
        local.clear();
        local.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        return local.getTimeInMillis();
    }
}
