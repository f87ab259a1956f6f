package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the AnalyticsManager binding (Koin's withOptions { bind<...>() }): the single instance is also
 * filed under AnalyticsTracker, the type its users look it up by.
 */
public final class AnalyticsStage extends LambdaBase implements SuspendFunction1 {
    public static final AnalyticsStage INSTANCE = new AnalyticsStage();

    public AnalyticsStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(AnalyticsTracker.class));
        return Unit.INSTANCE;
    }
}
