package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the CalendarEventSource binding: the calendar source is also filed under CalendarService,
 * the key BatteryHost's definition (ServiceFactory) resolves its calendar queries by.
 */
public final class CalendarEventSourceStage extends LambdaBase implements SuspendFunction1 {
    public static final CalendarEventSourceStage INSTANCE = new CalendarEventSourceStage();

    public CalendarEventSourceStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(CalendarService.class));
        return Unit.INSTANCE;
    }
}
