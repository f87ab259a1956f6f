package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the HapticManager binding (Koin's withOptions { bind<...>() }): the single instance is also
 * filed under HomeState, the type its users look it up by.
 */
public final class HapticManagerStage extends LambdaBase implements SuspendFunction1 {
    public static final HapticManagerStage INSTANCE = new HapticManagerStage();

    public HapticManagerStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(HomeState.class));
        return Unit.INSTANCE;
    }
}
