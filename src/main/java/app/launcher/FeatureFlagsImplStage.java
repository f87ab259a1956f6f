package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the FeatureFlagsImpl binding (Koin's withOptions { bind<...>() }): the single instance is also
 * filed under PurchaseUiManager, the type its users look it up by.
 */
public final class FeatureFlagsImplStage extends LambdaBase implements SuspendFunction1 {
    public static final FeatureFlagsImplStage INSTANCE = new FeatureFlagsImplStage();

    public FeatureFlagsImplStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(PurchaseUiManager.class));
        return Unit.INSTANCE;
    }
}
