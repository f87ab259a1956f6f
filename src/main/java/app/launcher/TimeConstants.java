/*
 * Holds the length of one day in milliseconds, which is 86,400,000.
 */
package app.launcher;

import java.util.concurrent.TimeUnit;

public abstract class TimeConstants {
    public static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
}
