package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the UserHandleResolver binding (Koin's withOptions { bind<...>() }): the single instance is also
 * filed under BroadcastListener and LoggerService, the types its users look it up by.
 */
public final class UserHandleResolverStage extends LambdaBase implements SuspendFunction1 {
    public static final UserHandleResolverStage INSTANCE = new UserHandleResolverStage();

    public UserHandleResolverStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(BroadcastListener.class));
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(LoggerService.class));
        return Unit.INSTANCE;
    }
}
