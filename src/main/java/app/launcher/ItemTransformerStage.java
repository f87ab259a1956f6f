package app.launcher;

import kotlin.Unit;

/**
 * The options of the ItemTransformer binding (Koin's withOptions { createdAtStart() }): the single has no other type to
 * be filed under and nothing looks it up, so the container makes it when it starts.
 */
public final class ItemTransformerStage extends LambdaBase implements SuspendFunction1 {
    public static final ItemTransformerStage INSTANCE = new ItemTransformerStage();

    public ItemTransformerStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.initialized = true;
        return Unit.INSTANCE;
    }
}
