package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the LocationFinder2 binding (Koin's withOptions { bind<...>() }): the single instance is also
 * filed under LocationFinder, the type its users look it up by.
 */
public final class LocationFinder2Stage extends LambdaBase implements SuspendFunction1 {
    public static final LocationFinder2Stage INSTANCE = new LocationFinder2Stage();

    public LocationFinder2Stage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(LocationFinder.class));
        return Unit.INSTANCE;
    }
}
