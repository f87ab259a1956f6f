package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the ClockDisplay binding (Koin's withOptions { bind<...>() }): the single instance is also
 * filed under CacheStore, the type its users look it up by.
 */
public final class ClockDisplayStage extends LambdaBase implements SuspendFunction1 {
    public static final ClockDisplayStage INSTANCE = new ClockDisplayStage();

    public ClockDisplayStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(CacheStore.class));
        return Unit.INSTANCE;
    }
}
