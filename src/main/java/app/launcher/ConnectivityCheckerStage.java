package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * The options of the ConnectivityChecker binding (Koin's withOptions { bind<...>() }): the single instance is also
 * filed under Marker9, Marker and Navigator, the types its users look it up by.
 */
public final class ConnectivityCheckerStage extends LambdaBase implements SuspendFunction1 {
    public static final ConnectivityCheckerStage INSTANCE = new ConnectivityCheckerStage();

    public ConnectivityCheckerStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(Marker9.class));
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(Marker.class));
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(Navigator.class));
        return Unit.INSTANCE;
    }
}
