package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the ClockSource binding: the clock is also filed under ProfileSource, the name BatteryHost's
 * definition (ServiceFactory) resolves it by where ServiceFactory5's parallel list names ClockSource.
 */
public final class ClockSourceStage extends LambdaBase implements SuspendFunction1 {
    public static final ClockSourceStage INSTANCE = new ClockSourceStage();

    public ClockSourceStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(ProfileSource.class));
        return Unit.INSTANCE;
    }
}
