package app.launcher;

/** The service key under which the calendar source is bound; holders keep it by this type and cast it back. */
public interface CalendarRepository {
}
