package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the ActivityLauncher binding (Koin's withOptions { bind<...>() }): the single instance is also
 * filed under HomeRepository and CalendarSource, the types its users look it up by.
 */
public final class ActivityLauncherStage extends LambdaBase implements SuspendFunction1 {
    public static final ActivityLauncherStage INSTANCE = new ActivityLauncherStage();

    public ActivityLauncherStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(HomeRepository.class));
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(CalendarSource.class));
        return Unit.INSTANCE;
    }
}
