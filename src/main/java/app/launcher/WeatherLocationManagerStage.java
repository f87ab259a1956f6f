package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the WeatherLocationManager binding (Koin's withOptions { bind<...>() }): the single instance is also
 * filed under WeatherLocationService, the type its users look it up by.
 */
public final class WeatherLocationManagerStage extends LambdaBase implements SuspendFunction1 {
    public static final WeatherLocationManagerStage INSTANCE = new WeatherLocationManagerStage();

    public WeatherLocationManagerStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(WeatherLocationService.class));
        return Unit.INSTANCE;
    }
}
