package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the FeedRepository binding (Koin's withOptions { bind<...>() }): the single instance is also
 * filed under AppWidgetsHolder and FolderStore, the types its users look it up by.
 */
public final class FeedRepositoryStage extends LambdaBase implements SuspendFunction1 {
    public static final FeedRepositoryStage INSTANCE = new FeedRepositoryStage();

    public FeedRepositoryStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(AppWidgetsHolder.class));
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(FolderStore.class));
        return Unit.INSTANCE;
    }
}
