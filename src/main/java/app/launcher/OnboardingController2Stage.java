package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the OnboardingController2 binding (Koin's withOptions { bind<...>() }): the single instance is also
 * filed under CoroutineDispatcherHolder, the type its users look it up by.
 */
public final class OnboardingController2Stage extends LambdaBase implements SuspendFunction1 {
    public static final OnboardingController2Stage INSTANCE = new OnboardingController2Stage();

    public OnboardingController2Stage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(CoroutineDispatcherHolder.class));
        return Unit.INSTANCE;
    }
}
