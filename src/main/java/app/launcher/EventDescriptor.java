/*
 * Builds a one-line summary for the first of a list of calendar events. It starts with a bullet,
 * then gives a relative time before the event begins or clock times once it has begun, then a
 * count of the other events. When it needs clock times, describe uses the CacheStore as a
 * ClockDisplay.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.List;

public final class EventDescriptor {

    public final Context context;
    public final CacheStore strategy;

    public final long currentDay;
    public final CalendarEvent event;

    public final RelativeTimeFormatter formatter;

    /**
     * Number of events after the first, so a list of three gives 2.
     */
    public final int extraCount;

    public EventDescriptor(Context context, CacheStore strategy, List events, long currentDay) {
        this.context = context;
        this.strategy = strategy;
        this.currentDay = currentDay;

        this.event = (CalendarEvent) ListUtils.first(events);

        this.formatter = new RelativeTimeFormatter(context, event.startMillis,
                event.allDay, true);

        this.extraCount = events.size() - 1;
        // This check throws IllegalArgumentException when the list is empty.
        if (events.isEmpty()) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    public final String describe(long now) {
        StringBuilder sb = new StringBuilder(" \u2022 ");
        // All-day events and events not yet started (now at or before the start) use the relative
        // string.
        if (event.allDay || now <= event.startMillis) {
            sb.append(formatter.getRelativeTimeString());
        } else {
            final long start = event.startMillis;
            final long end = event.endMillis;
            // A multi-day event under way compares today's day code with its start and end days.
            if (event.daySpan != 0) {
                Calendar dateAtToday = Calendar.getInstance();
                dateAtToday.setTimeInMillis(now);
                final int todayCode = AnalyticsLogger.toDayCode(dateAtToday);
                if (todayCode == event.startDay) {
                    sb.append(((ClockDisplay) strategy).formatMillis(start));
                } else if (todayCode == event.endDay) {
                    sb.append(context.getString(R.string.calendar_event_until,
                            ((ClockDisplay) strategy).formatMillis(end)));
                } else {
                    // On a middle day of a multi-day event, this falls back to the relative
                    // string.
                    sb.append(formatter.getRelativeTimeString());
                }
            } else {
                // A single-day event under way shows its start time, the formatter's placeholder,
                // then its end time.
                ClockDisplay timeFormatter = (ClockDisplay) strategy;
                sb.append(timeFormatter.formatMillis(start))
                        .append((CharSequence) timeFormatter.placeholder)
                        .append(timeFormatter.formatMillis(end));
            }
        }
        // Two other events in the list add a " +2" suffix.
        if (extraCount > 0) {
            sb.append(" +").append(extraCount);
        }
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EventDescriptor)) return false;
        EventDescriptor that = (EventDescriptor) other;
        if (this.currentDay != that.currentDay) return false;
        if (!Intrinsics.areEqual(event, that.event)) return false;
        if (!Intrinsics.areEqual(formatter, that.formatter)) return false;
        return extraCount == that.extraCount;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equals compares, so equal descriptors hash alike.
        return (31 * (31 * (event.hashCode() + (int) (currentDay ^ (currentDay >>> 32)) * 31) + formatter.hashCode()) + extraCount);
    }
}
