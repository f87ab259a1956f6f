package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the ServiceLocator binding (Koin's withOptions { bind<...>() }): the single instance is also
 * filed under IconPackApplier, the type its users (ModelRefreshTask, LauncherCoordinatorCreator) look it up by.
 */
public final class ServiceLocatorStage extends LambdaBase implements SuspendFunction1 {
    public static final ServiceLocatorStage INSTANCE = new ServiceLocatorStage();

    public ServiceLocatorStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(IconPackApplier.class));
        return Unit.INSTANCE;
    }
}
