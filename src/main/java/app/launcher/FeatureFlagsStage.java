package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the FeatureFlags binding (Koin's withOptions { bind<...>() }): the Pro-state check is also
 * filed under ActionRepository, the type its users (BatteryHost, AppOptionsBuilder, AppOrderingTask, ...)
 * look it up by before they cast it back to FeatureFlags, and under BillingState, the purchase state that
 * extends both (ProUpsell, ContactController, the selection screens).
 */
public final class FeatureFlagsStage extends LambdaBase implements SuspendFunction1 {
    public static final FeatureFlagsStage INSTANCE = new FeatureFlagsStage();

    public FeatureFlagsStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(ActionRepository.class));
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(BillingState.class));
        return Unit.INSTANCE;
    }
}
