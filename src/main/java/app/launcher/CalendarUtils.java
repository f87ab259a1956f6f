package app.launcher;

import java.util.Calendar;

/** Calendar helpers: the start of a calendar's day. */
public final class CalendarUtils {
    private CalendarUtils() {
    }

    /** Sets the calendar to the start (midnight) of its day. */
    public static void truncateToDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /** The same as {@link #truncateToDay}. */
    public static void clearTime(Calendar calendar) {
        truncateToDay(calendar);
    }
}
