package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the DatabaseHolder binding (Koin's withOptions { bind<...>() }): the single instance is also
 * filed under LazyValueBox, AppsListener and AppsRepository (the apps model the first commit's FeedRepository casts its apps listener to), the types its users look it up by; and under ItemSource, the
 * list screens' item source (the launcher model's items, which ItemTransformer and the settings model take).
 */
public final class DatabaseHolderStage extends LambdaBase implements SuspendFunction1 {
    public static final DatabaseHolderStage INSTANCE = new DatabaseHolderStage();

    public DatabaseHolderStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(LazyValueBox.class));
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(AppsListener.class));
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(AppsRepository.class));
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(ItemSource.class));
        return Unit.INSTANCE;
    }
}
