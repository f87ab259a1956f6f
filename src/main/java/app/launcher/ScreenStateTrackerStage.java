package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the ScreenStateTracker binding (Koin's withOptions { bind<...>() }): the single instance is also
 * filed under AccountStore, the type its users look it up by.
 */
public final class ScreenStateTrackerStage extends LambdaBase implements SuspendFunction1 {
    public static final ScreenStateTrackerStage INSTANCE = new ScreenStateTrackerStage();

    public ScreenStateTrackerStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(AccountStore.class));
        return Unit.INSTANCE;
    }
}
