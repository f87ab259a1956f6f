package app.launcher;

import kotlin.jvm.functions.Function2;

/**
 * The definition of BindingsModule's CalendarRepository: the calendar source (CalendarEventSource, the single
 * ComponentFactory case 9 makes) under the type its holders keep it by (AnalyticsSink's calendar, the calendar
 * filter dialog's and the calendar permission step's repository), so that they share the one instance.
 */
public final class ProvideCalendarRepository extends LambdaBase implements Function2 {
    public static final ProvideCalendarRepository INSTANCE = new ProvideCalendarRepository();

    public ProvideCalendarRepository() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        ComponentScope scope = (ComponentScope) obj;
        return (CalendarRepository) scope.get(null, ClassKeys.of(CalendarEventSource.class), null);
    }
}
