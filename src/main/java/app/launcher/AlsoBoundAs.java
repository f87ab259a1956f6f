package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * Options of a binding (Koin's withOptions { bind<...>() }): files the binding's one instance also under the
 * given types, the keys other definitions resolve it by.
 */
public final class AlsoBoundAs extends LambdaBase implements SuspendFunction1 {
    public final Class[] types;

    public AlsoBoundAs(Class... types) {
        super(1);
        this.types = types;
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        for (Class type : this.types) {
            binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(type));
        }
        return Unit.INSTANCE;
    }
}
