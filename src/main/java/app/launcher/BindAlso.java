package app.launcher;

import kotlin.Unit;

import java.util.Collection;

/**
 * Binding options (Koin's withOptions { bind<...>() }) that file a declared binding's instance also under
 * the given keys, the types other definitions look the same instance up by.
 */
public final class BindAlso extends LambdaBase implements SuspendFunction1 {
    public final Object[] keys;

    public BindAlso(Object... keys) {
        super(1);
        this.keys = keys;
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        for (Object key : this.keys) {
            binding.bindings = ListUtils.plus((Collection) binding.bindings, key);
        }
        return Unit.INSTANCE;
    }
}
