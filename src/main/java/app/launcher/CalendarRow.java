package app.launcher;

/**
 * One calendar of the device, a row of the calendar filter sheet (DialogAction kind 0), read with
 * CalendarEventSource.CALENDAR_PROJECTION: {@link #eventId} the calendar's _ID (the row's id, as the filter
 * stores it), {@link #subtitle} its display name, {@link #colorValue} its colour (0 for none) and
 * {@link #calendarId} the account it belongs to (the sheet's section).
 */
public final class CalendarRow {
    public final long eventId;
    public final String subtitle;
    public final Integer colorValue;
    public final String calendarId;

    public CalendarRow(long eventId, String subtitle, Integer colorValue, String calendarId) {
        this.eventId = eventId;
        this.subtitle = subtitle;
        this.colorValue = colorValue;
        this.calendarId = calendarId;
    }

    /** The calendar's _ID, under the name CalendarSyncAction reads it by. */
    public final long getId() {
        return eventId;
    }
}
