package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the WeatherPrefs binding (Koin's withOptions { bind<...>() }): the single instance is also
 * filed under SettingsSource, the type its users look it up by.
 */
public final class WeatherPrefsStage extends LambdaBase implements SuspendFunction1 {
    public static final WeatherPrefsStage INSTANCE = new WeatherPrefsStage();

    public WeatherPrefsStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(SettingsSource.class));
        return Unit.INSTANCE;
    }
}
