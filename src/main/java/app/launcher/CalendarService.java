package app.launcher;

/**
 * The calendar queries that ServiceFactory resolves from the container and hands to BatteryHost (ServiceFactory5's
 * parallel list names CalendarQueries in its place): the calendar source CalendarEventSource, which loads the
 * event instances, bound under this key too (CalendarEventSourceStage).
 */
public interface CalendarService {
}
