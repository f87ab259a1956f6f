package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the SystemStateStore binding (Koin's withOptions { bind<...>() }): the single instance is also
 * filed under StateHolder, the type its users look it up by.
 */
public final class SystemStateStage extends LambdaBase implements SuspendFunction1 {
    public static final SystemStateStage INSTANCE = new SystemStateStage();

    public SystemStateStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(StateHolder.class));
        return Unit.INSTANCE;
    }
}
