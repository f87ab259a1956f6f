package app.launcher;

import java.util.TimeZone;

/**
 * The survey's clock (AccountRepository.clock): the wall time, and the device's time zone as its offset from UTC
 * at that time ({@link #getZoneId}), which a survey answer is stored with (the Survey table's time_zone_offset).
 */
public final class ZonedClock implements TimeProvider {

    @Override
    public final long now() {
        return System.currentTimeMillis();
    }

    /** The device's time zone now, as its offset from UTC in milliseconds (daylight saving included). */
    public final int getZoneId() {
        return TimeZone.getDefault().getOffset(now());
    }
}
