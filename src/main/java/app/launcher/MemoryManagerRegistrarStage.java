package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the MemoryManagerRegistrar binding (Koin's withOptions { bind<...>() }): the single instance is also
 * filed under MemoryManager, the type its users look it up by.
 */
public final class MemoryManagerRegistrarStage extends LambdaBase implements SuspendFunction1 {
    public static final MemoryManagerRegistrarStage INSTANCE = new MemoryManagerRegistrarStage();

    public MemoryManagerRegistrarStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(MemoryManager.class));
        return Unit.INSTANCE;
    }
}
