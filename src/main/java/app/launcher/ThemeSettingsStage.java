package app.launcher;

import kotlin.Unit;

/**
 * The options of the ThemeSettings binding (Koin's withOptions { createdAtStart() }): its StateHolder has no other type to
 * be filed under, so the container makes it when it starts.
 */
public final class ThemeSettingsStage extends LambdaBase implements SuspendFunction1 {
    public static final ThemeSettingsStage INSTANCE = new ThemeSettingsStage();

    public ThemeSettingsStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.initialized = true;
        return Unit.INSTANCE;
    }
}
