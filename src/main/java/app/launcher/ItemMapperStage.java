package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the ItemMapper binding (Koin's withOptions { bind<...>() }): the single instance is also
 * filed under ThreadService, the type its users look it up by.
 */
public final class ItemMapperStage extends LambdaBase implements SuspendFunction1 {
    public static final ItemMapperStage INSTANCE = new ItemMapperStage();

    public ItemMapperStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(ThreadService.class));
        return Unit.INSTANCE;
    }
}
