package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the PermissionManager binding (Koin's withOptions { bind<...>() }): the single instance is also
 * filed under PermissionGateway and ViewModelHolder, the types its users look it up by.
 */
public final class PermissionManagerStage extends LambdaBase implements SuspendFunction1 {
    public static final PermissionManagerStage INSTANCE = new PermissionManagerStage();

    public PermissionManagerStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(PermissionGateway.class));
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(ViewModelHolder.class));
        return Unit.INSTANCE;
    }
}
