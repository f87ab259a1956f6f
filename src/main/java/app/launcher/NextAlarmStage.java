package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the NextAlarmTracker binding (Koin's withOptions { bind<...>() }): the single instance is also
 * filed under NextAlarmSource, the type its users look it up by.
 */
public final class NextAlarmStage extends LambdaBase implements SuspendFunction1 {
    public static final NextAlarmStage INSTANCE = new NextAlarmStage();

    public NextAlarmStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(NextAlarmSource.class));
        return Unit.INSTANCE;
    }
}
