/*
 * Builds short relative-time labels such as Today, Now, minute, hour, day or year counts from
 * Android string and plural resources. It caches the label in text and sets nextUpdateTime to the
 * moment that label could next change. getRelativeTimeString only recomputes once the current time
 * passes nextUpdateTime, so repeated calls are cheap. divideWithRemainder supplies both the
 * whole-unit count shown and the time left until that count changes.
 */
package app.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.text.format.Time;

import dralalio.launcher.R;

import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Helper to repeatedly generate a short description of a time relative to the current time,
 * recomputing it only once the cached text may have changed.
 * 1. Today, Tomorrow or 1 day (if relative days are shown and it's < 1 day away)
 * 2. Now (if it's < 1 minute away)
 * 3. Minutes (if it's < 1 hour away, update only on minute change)
 * 4. Hours, or the clock time for a future time when absolute format is used (if it's < 1 day away)
 * 5. Days, or Tomorrow for the next calendar day (if it's < 1 year away, update only on day change)
 * 6. Years
 */
public final class RelativeTimeFormatter {
    public static final RelativeTimeCompanion Companion = new RelativeTimeCompanion();
    public final Context context;
    public final long time;
    public final boolean showRelativeDays;
    public final boolean useAbsoluteTimeFormat;
    /**
     * Cached label returned by getRelativeTimeString; it starts empty and is only replaced on a
     * recompute.
     */
    public CharSequence text;
    /**
     * Starts at 0, so the first call to getRelativeTimeString always computes a label.
     */
    public long nextUpdateTime;

    /**
     * @param timeMillis the time to generate a relative time description from
     * @param showRelativeDays if true, describe times less than a day away as Today, Tomorrow
     * or 1 day.
     * @param useAbsoluteTimeFormat if true, display a future time less than a day away in the
     * local clock format, for example: 08:00, 17:00.
     */
    public RelativeTimeFormatter(
            Context context, long timeMillis, boolean showRelativeDays, boolean useAbsoluteTimeFormat) {
        this.context = context;
        this.time = timeMillis;
        this.showRelativeDays = showRelativeDays;
        this.useAbsoluteTimeFormat = useAbsoluteTimeFormat;
        this.text = "";
    }

    /**
     * Bit 4 of defaultConstructorMarker forces showRelativeDays to false, so a marker of 4 ignores
     * the passed flag; this form always passes false for useAbsoluteTimeFormat.
     */
    public RelativeTimeFormatter(
            Context context, long timeMillis, boolean showRelativeDays, int defaultConstructorMarker) {
        this(context, timeMillis, (defaultConstructorMarker & 4) != 0 ? false : showRelativeDays, false);
    }

    /**
     * The quotient is the truncated ratio and the remainder is the leftover fraction times the
     * denominator, for example 150000 and 60000 give quotient 2 and remainder 30000.
     */
    public static DivisionResult divideWithRemainder(long numerator, long denominator) {
        int quotient = (int) (numerator / (double) denominator);
        long remainder = (long) (((double) numerator / (double) denominator - quotient) * denominator);
        return new DivisionResult(quotient, remainder);
    }

    public final CharSequence getRelativeTimeString() {
        long now = System.currentTimeMillis();
        // Strictly greater, so a call made exactly at nextUpdateTime still returns the cached
        // text.
        if (now > this.nextUpdateTime) {
            long diff = Math.abs(now - this.time);
            boolean past = now >= this.time;
            // Relative-day labels apply to both past and future times less than a day away, and
            // they override Now, minutes and hours.
            if (this.showRelativeDays && diff < DateUtils.DAY_IN_MILLIS) {
                Calendar nextUpdate = Calendar.getInstance();
                nextUpdate.setTimeInMillis(now);
                // After the time of day is cleared and one day is added, the next recompute is
                // scheduled for when the next calendar day begins.
                DialogUtils.clearTimeOfDay(nextUpdate);
                nextUpdate.add(Calendar.DAY_OF_YEAR, 1);
                this.nextUpdateTime = nextUpdate.getTimeInMillis();
                Calendar nowCalendar = Calendar.getInstance();
                Calendar timeCalendar = Calendar.getInstance();
                nowCalendar.setTimeInMillis(now);
                timeCalendar.setTimeInMillis(this.time);
                // Both day-of-year and year must match, because day-of-year alone would also match
                // the same date in another year.
                if (nowCalendar.get(Calendar.DAY_OF_YEAR) == timeCalendar.get(Calendar.DAY_OF_YEAR)
                        && nowCalendar.get(Calendar.YEAR) == timeCalendar.get(Calendar.YEAR)) {
                    this.text = this.context.getString(R.string.time_today);
                } else if (past) {
                    // A past time on the previous calendar day reads as the one-day plural, while
                    // a future time on the next calendar day reads as Tomorrow.
                    this.text = String.format(
                            this.context.getResources().getQuantityString(R.plurals.duration_days_shortest, 1),
                            1);
                } else {
                    this.text = this.context.getString(R.string.time_tomorrow);
                }
            } else {
                if (diff < DateUtils.MINUTE_IN_MILLIS) {
                    DivisionResult timeUntilNextMinute = RelativeTimeFormatter.divideWithRemainder(diff, 1000 * 60);
                    // For diff under a minute the quotient is 0 and the remainder equals diff, so
                    // the recompute waits diff milliseconds.
                    this.nextUpdateTime = timeUntilNextMinute.remainder + now;
                    this.text = this.context.getResources().getString(R.string.now_string_shortest);
                } else if (diff < DateUtils.HOUR_IN_MILLIS) {
                    // Diff 150000 ms gives "2" minutes, and a recompute 30000 ms later, when the
                    // count can reach 3.
                    DivisionResult divResult = RelativeTimeFormatter.divideWithRemainder(diff, 1000 * 60);
                    this.nextUpdateTime = now + divResult.remainder;
                    this.text = String.format(
                            this.context.getResources().getQuantityString(
                                    past ? R.plurals.duration_minutes_shortest : R.plurals.duration_minutes_shortest_future,
                                    divResult.quotient),
                            divResult.quotient);
                } else if (diff < DateUtils.DAY_IN_MILLIS) {
                    DivisionResult divResult = RelativeTimeFormatter.divideWithRemainder(diff, 1000 * 60 * 60);
                    this.nextUpdateTime = now + divResult.remainder;
                    // The clock format is only used for future times; past times always show an
                    // hour count.
                    if (!this.useAbsoluteTimeFormat || past) {
                        this.text = String.format(
                                this.context.getResources().getQuantityString(
                                        past ? R.plurals.duration_hours_shortest : R.plurals.duration_hours_shortest_future,
                                        divResult.quotient),
                                divResult.quotient);
                    } else {
                        String pattern = DateFormat.is24HourFormat(this.context) ? "HH:mm" : "h:mm a";
                        this.text = DateFormat.format(pattern, this.time);
                    }
                } else if (diff < DateUtils.YEAR_IN_MILLIS) {
                    TimeZone timeZone = TimeZone.getDefault();
                    int offset1 = timeZone.getOffset(now);
                    int offset2 = timeZone.getOffset(this.time);
                    // Each instant uses its own zone offset, converted to seconds, so a
                    // daylight-saving change between the two still yields local calendar days.
                    int julianDay1 = Time.getJulianDay(now, offset1 / 1000);
                    int julianDay2 = Time.getJulianDay(this.time, offset2 / 1000);
                    // The floor of 1 keeps the count from being zero.
                    int numDays = Math.max(Math.abs(julianDay1 - julianDay2), 1);
                    // Fractional days beyond numDays, for example diff 2.5 days with numDays 2
                    // gives 12 hours; if numDays exceeds diff in days the value is negative and
                    // the next call recomputes.
                    long timeUntilNextDay = (long) ((diff / (double) DateUtils.DAY_IN_MILLIS - numDays) *
                            DateUtils.DAY_IN_MILLIS);
                    this.nextUpdateTime = now + timeUntilNextDay;
                    // A future time exactly one calendar day away reads as Tomorrow instead of a
                    // one-day count.
                    if (numDays == 1 && !past) {
                        this.text = this.context.getString(R.string.time_tomorrow);
                    } else {
                        this.text = String.format(
                                this.context.getResources().getQuantityString(
                                        past ? R.plurals.duration_days_shortest : R.plurals.duration_days_shortest_future,
                                        numDays),
                                numDays);
                    }
                } else {
                    // Years use the fixed DateUtils year length, so leap days are not counted
                    // separately.
                    DivisionResult divResult = RelativeTimeFormatter.divideWithRemainder(diff, DateUtils.YEAR_IN_MILLIS);
                    this.nextUpdateTime = now + divResult.remainder;
                    this.text = String.format(
                            this.context.getResources().getQuantityString(
                                    past ? R.plurals.duration_years_shortest : R.plurals.duration_years_shortest_future,
                                    divResult.quotient),
                            divResult.quotient);
                }
            }
        }
        // Returns the cached text unchanged until nextUpdateTime has passed.
        return this.text;
    }
}
