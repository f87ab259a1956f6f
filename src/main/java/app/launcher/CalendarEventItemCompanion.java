package app.launcher;

import java.util.Calendar;

/**
 * Makes the calendar tile's row for an event as it stands now: an event spread over several days is
 * shown in one segment per day (0 to its maxIndex), and the row is the segment of today (the first one
 * before the event starts, the last one after it ends), placed at the event's start or at the start of
 * that day.
 */
public final class CalendarEventItemCompanion {

    public static CalendarEventItem create(CacheStore timeFormatter, ScheduledTimeSlot event) {
        long now = System.currentTimeMillis();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(event.startTime);
        clearTime(day);
        int segment = 0;
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        clearTime(today);
        while (segment < event.maxIndex && day.before(today)) {
            day.add(Calendar.DATE, 1);
            segment++;
        }
        long segmentStart = segment == 0 ? event.startTime : day.getTimeInMillis();
        return new CalendarEventItem(timeFormatter, event, segmentStart, segment);
    }

    private static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
