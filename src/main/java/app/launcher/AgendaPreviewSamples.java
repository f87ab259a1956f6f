package app.launcher;

import android.content.Context;
import android.text.format.Time;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * The two made-up upcoming events that the calendar dialog's agenda preview shows (CardBinder): the
 * user's own events are not read for it, so the preview looks the same with or without calendar access.
 * The first starts at the next full hour and lasts an hour, the second starts two hours after it.
 */
public final class AgendaPreviewSamples {
    public static final AgendaPreviewSamples INSTANCE = new AgendaPreviewSamples();

    /** The colours the two sample events are tinted with (a blue and a green calendar). */
    private static final int[] COLORS = {0xFF4285F4, 0xFF0F9D58};
    private static final int[] TITLES = {R.string.calendar_preview_event_first, R.string.calendar_preview_event_second};

    private AgendaPreviewSamples() {
    }

    /** The sample events, as the slots the upcoming-events list is made of, in order. */
    public final List<ScheduledTimeSlot> loadSlots(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        Calendar start = Calendar.getInstance(timeZone);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        start.add(Calendar.HOUR_OF_DAY, 1);
        List<ScheduledTimeSlot> slots = new ArrayList<>(TITLES.length);
        for (int i = 0; i < TITLES.length; i++) {
            long startMillis = start.getTimeInMillis();
            long endMillis = startMillis + 3600000L;
            int startDay = julianDay(startMillis, timeZone);
            int endDay = julianDay(endMillis, timeZone);
            String title = context.getString(TITLES[i]);
            slots.add(new ScheduledTimeSlot(-1L - i, title, startMillis, endMillis, startDay, endDay - startDay,
                    false, COLORS[i], timeZone, title, i, 0));
            start.add(Calendar.HOUR_OF_DAY, 2);
        }
        return slots;
    }

    /** A sample slot as the calendar event the event line describes. */
    public final CalendarEvent toEvent(ScheduledTimeSlot slot) {
        int startDay = julianDay(slot.startTime, slot.timeZone);
        int endDay = julianDay(slot.endTime, slot.timeZone);
        return new CalendarEvent(slot.id, slot.title, slot.startTime, slot.endTime, startDay, endDay, slot.allDay);
    }

    private static int julianDay(long millis, TimeZone timeZone) {
        return Time.getJulianDay(millis, timeZone.getOffset(millis) / 1000L);
    }
}
