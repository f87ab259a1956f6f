package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the app scope's binding (the ContentProvider instance, DensityUtils.getInstance): the one
 * AppScope is also filed under ContentSource and AppScope, the keys the launcher's services resolve their
 * scope by (the item repository, the calendar source, the most used apps, the feed repository's loaders).
 */
public final class AppScopeStage extends LambdaBase implements SuspendFunction1 {
    public static final AppScopeStage INSTANCE = new AppScopeStage();

    public AppScopeStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(ContentSource.class));
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(AppScope.class));
        return Unit.INSTANCE;
    }
}
