package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the AppComponent binding (Koin's withOptions { bind<...>() }): the single instance is also
 * filed under AppConfig, the type its users look it up by.
 */
public final class AppComponentStage extends LambdaBase implements SuspendFunction1 {
    public static final AppComponentStage INSTANCE = new AppComponentStage();

    public AppComponentStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(AppConfig.class));
        return Unit.INSTANCE;
    }
}
