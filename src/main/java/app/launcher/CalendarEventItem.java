/*
 * Represents one calendar event as a list tile, possibly one segment of an event split across
 * several tiles, and turns it into display text and a calendar-opening intent. Ordering and
 * diffing go through compareItems, isSameItem and isSameContent, while equals and hashCode both
 * rest on the wrapped event. buildLabels assembles a title and an optional details line from the
 * event and the time formatter, caching the result in the item. openInCalendar builds a VIEW
 * intent for the event's content URI with begin and end times.
 */
package app.launcher;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.core.content.ContextCompat;

import dralalio.launcher.R;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.TimeZone;

public final class CalendarEventItem extends CalendarTile {
    public static final CalendarEventItemCompanion Companion;
    /**
     * Declared as CacheStore but cast to ClockDisplay whenever a start or end time is formatted,
     * so it must be a ClockDisplay for timed events.
     */
    public final CacheStore timeFormatter;
    public final ScheduledTimeSlot event;
    public final long eventStart;
    /**
     * Zero-based position of this tile among the event's segments; buildLabels compares it with
     * event.maxIndex to decide which segment shows the start and end times.
     */
    public final int segmentIndex;
    public final int segmentCount;
    /**
     * Filled by the first buildLabels call and returned unchanged by every later call.
     */
    public EventLabels cachedDisplayText;

    @Override
    public final boolean isSameContent(final Object o) {
        // Compares whole events, so a tile whose id matches but whose event fields changed counts
        // as changed content; passing a non-event tile throws from sameEvent.
        return this.sameEvent((CalendarTile) o);
    }

    @Override
    public final int compareItems(final CalendarTile calendarTile) {
        // The base tile order wins; the event-specific tie-breakers below run only when it reports
        // a tie.
        final int compareItems = super.compareItems(calendarTile);
        if (compareItems != 0) return compareItems;
        if (!(calendarTile instanceof CalendarEventItem)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        final ScheduledTimeSlot event = this.event;
        final boolean allDay = event.allDay;
        final ScheduledTimeSlot event2 = ((CalendarEventItem) calendarTile).event;
        // All-day events sort before timed ones
        final int compare = Boolean.compare(allDay, event2.allDay);
        // Boolean.compare(true, false) is 1, negated to -1, which puts the all-day item first.
        if (compare != 0) return -compare;
        final int startCompare = ComparisonsKt.compareValues(event.startTime, event2.startTime);
        if (startCompare != 0) return startCompare;
        final int endCompare = ComparisonsKt.compareValues(event.endTime, event2.endTime);
        if (endCompare != 0) return endCompare;
        // Id is the last tie-breaker, so two distinct events with identical times still get a
        // fixed order.
        return ComparisonsKt.compareValues(event.id, event2.id);
    }

    @Override
    public final int compareTo(final Object o) {
        return this.compareItems((CalendarTile) o);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.calendar_tile_event;
    }

    @Override
    public final boolean isSameItem(final Object o) {
        final CalendarTile calendarTile = (CalendarTile) o;
        // Identity by event id only, unlike equals, which compares the entire event.
        return (calendarTile instanceof CalendarEventItem)
                && this.event.id == ((CalendarEventItem) calendarTile).event.id;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof CalendarEventItem && this.sameEvent((CalendarTile) o);
    }

    public final EventLabels buildLabels(final Context context) {
        final EventLabels eventText = this.cachedDisplayText;
        // The cache ignores the context argument, so a later call with another context gets the
        // labels built for the first one.
        if (eventText != null) {
            return eventText;
        }
        final ScheduledTimeSlot event = this.event;
        final boolean allDay = event.allDay;
        final long endTime = event.endTime;
        final long startTime = event.startTime;
        final String title = event.title;
        CharSequence charSequence = title;
        final int maxIndex = event.maxIndex;
        SpannableStringBuilder details = null;
        Long shownStart;
        Long shownEnd;
        if (maxIndex > 0) {
            // Events spread over several segments show their part number;
            // only the first segment shows the start and only the last one the end
            final int segmentIndex = this.segmentIndex;
            // With segmentIndex 1 and maxIndex 2 the title becomes "Title (2/3)", and neither time
            // is shown because this is neither the first nor the last segment.
            charSequence = title + " (" + (segmentIndex + 1) + "/" + (maxIndex + 1) + ')';
            if (!allDay && segmentIndex == 0) shownStart = startTime;
            else shownStart = null;
            if (!allDay && segmentIndex == maxIndex) shownEnd = endTime;
            else shownEnd = null;
        } else {
            // A single-segment timed event shows both times; an all-day one shows neither.
            if (!allDay) shownStart = startTime;
            else shownStart = null;
            if (!allDay) shownEnd = endTime;
            else shownEnd = null;
        }
        if (event.isRecurring) {
            final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            final Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_ip_act_help);
            // The "?" is only a placeholder character covered by the icon span; U+202F, a narrow
            // no-break space, separates icon from title.
            spannableStringBuilder.append("?", new CenteredImageSpan(drawable, 1.8f, true), 0);
            spannableStringBuilder.append('\u202f');
            spannableStringBuilder.append(charSequence);
            charSequence = spannableStringBuilder;
        }
        final String label = event.label;
        final boolean hasLabel = !StringUtils.isEmpty(label);
        // The details builder stays null when there are no times and no label, for example a
        // single-segment all-day event without a label.
        if (shownStart != null || shownEnd != null || hasLabel) {
            details = new SpannableStringBuilder();
            final CacheStore timeFormatter = this.timeFormatter;
            if (shownStart != null && shownEnd != null) {
                final long longValue = shownStart;
                final ClockDisplay clockDisplay = (ClockDisplay) timeFormatter;
                details.append(clockDisplay.formatMillis(longValue));
                // Start and end are joined with the formatter's placeholder text between them.
                details.append(clockDisplay.placeholder);
                details.append(clockDisplay.formatMillis(shownEnd.longValue()));
            } else if (shownStart != null) {
                final long longValue = shownStart;
                details.append(((ClockDisplay) timeFormatter).formatMillis(longValue));
            } else if (shownEnd != null) {
                final long longValue = shownEnd;
                // Only the last segment of a multi-segment timed event reaches this branch, and
                // its end time is worded through the calendar_event_until string.
                details.append(context.getString(R.string.calendar_event_until,
                        ((ClockDisplay) timeFormatter).formatMillis(longValue)));
            }
            if (shownStart != null) {
                // The relative time is appended only when the start is shown, after a bullet
                // separator.
                final RelativeTimeFormatter relativeTimeFormatter = new RelativeTimeFormatter(context, shownStart.longValue(), false, 12);
                details.append(" \u2022 ");
                details.append(relativeTimeFormatter.getRelativeTimeString());
            }
            if (hasLabel) {
                // The label goes on its own line, prefixed with the location icon in the same way
                // as the recurring icon.
                details.append('\n');
                final Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_ip_act_location);
                details.append("?", new CenteredImageSpan(drawable, 1.8f, true), 0);
                details.append('\u202f');
                details.append(label);
            }
        }
        return this.cachedDisplayText = new EventLabels(charSequence, details);
    }

    @Override
    public final int hashCode() {
        return this.event.hashCode();
    }

    public final void openInCalendar(final Context context, final View view) {
        final ScheduledTimeSlot event = this.event;
        // The intent targets the event's row in CalendarContract.Events by id.
        final Uri withAppendedId = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, event.id);
        final Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(withAppendedId);
        final ScheduledTimeSlot event2 = this.event;
        final TimeZone timeZone = event2.timeZone;
        long startTime = event2.startTime;
        final boolean allDay = event2.allDay;
        // All-day times are shifted by the event time zone's offset
        if (allDay) startTime += timeZone.getOffset(startTime);
        long endTime = event2.endTime;
        if (allDay) {
            // The end is shifted by the offset at its own instant, which can differ from the
            // start's offset across a daylight-saving change.
            endTime += timeZone.getOffset(endTime);
        }
        if (allDay) intent.putExtra("allDay", 1);
        intent.putExtra("beginTime", startTime);
        intent.putExtra("endTime", endTime);
        // Launching is left to CalendarLauncher.open together with the clicked view.
        CalendarLauncher.open(context, intent, view);
    }

    public final boolean sameEvent(final CalendarTile calendarTile) {
        // Mixing in another tile type is a precondition violation and throws
        // IllegalArgumentException.
        if (!(calendarTile instanceof CalendarEventItem)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        return Intrinsics.areEqual(event, ((CalendarEventItem) calendarTile).event);
    }

    static {
        Companion = new CalendarEventItemCompanion();
    }

    public CalendarEventItem(final CacheStore timeFormatter, final ScheduledTimeSlot event, final long eventStart, final int segmentIndex) {
        // The base tile is created with this segment's eventStart and the EVENT type.
        super(eventStart, ListItemType.EVENT);
        this.timeFormatter = timeFormatter;
        this.event = event;
        this.eventStart = eventStart;
        this.segmentIndex = segmentIndex;
        this.segmentCount = event.index;
    }
}
