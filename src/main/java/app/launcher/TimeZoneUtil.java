package app.launcher;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * The calculator's date defaults (EvalEx's): the zone it reads dates in and the ISO formatters that
 * head and close its list of date formats (ExpressionContext.DATE_FORMATS).
 */
public final class TimeZoneUtil {
    private TimeZoneUtil() {
    }

    /** The ISO date-time formatter with offset and zone (2011-12-03T10:15:30+01:00[Europe/Paris]). */
    public static DateTimeFormatter createFormatter() {
        return DateTimeFormatter.ISO_DATE_TIME;
    }

    /** The ISO local date formatter (2011-12-03). */
    public static DateTimeFormatter createLocalFormatter() {
        return DateTimeFormatter.ISO_LOCAL_DATE;
    }

    /** The zone of the device. */
    public static ZoneId systemDefault() {
        return ZoneId.systemDefault();
    }
}
