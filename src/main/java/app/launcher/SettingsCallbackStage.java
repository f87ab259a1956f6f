package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the SettingsCallback binding (Koin's withOptions { bind<...>() }): the single instance is also
 * filed under ApiService, the type its users look it up by.
 */
public final class SettingsCallbackStage extends LambdaBase implements SuspendFunction1 {
    public static final SettingsCallbackStage INSTANCE = new SettingsCallbackStage();

    public SettingsCallbackStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(ApiService.class));
        return Unit.INSTANCE;
    }
}
