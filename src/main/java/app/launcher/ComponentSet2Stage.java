package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the ComponentSet2 binding (Koin's withOptions { bind<...>() }): the single instance is also
 * filed under NetworkService, the type its users look it up by.
 */
public final class ComponentSet2Stage extends LambdaBase implements SuspendFunction1 {
    public static final ComponentSet2Stage INSTANCE = new ComponentSet2Stage();

    public ComponentSet2Stage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(NetworkService.class));
        return Unit.INSTANCE;
    }
}
