package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the ProfileRegistry binding (Koin's withOptions { bind<...>() }): the single instance is also
 * filed under ActivityRepository, the type its users look it up by.
 */
public final class ProfileRegistryStage extends LambdaBase implements SuspendFunction1 {
    public static final ProfileRegistryStage INSTANCE = new ProfileRegistryStage();

    public ProfileRegistryStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(ActivityRepository.class));
        return Unit.INSTANCE;
    }
}
