/*
 * Stateless single-argument function, shared through INSTANCE, that replaces a Binding's bindings
 * with a copy lacking the MediaRepository class key and returns Unit.
 */
package app.launcher;

import kotlin.Unit;
import java.util.Collection;

public final class RemoveInstancesFunction extends LambdaBase implements SingleArgFunction {
    public static final RemoveInstancesFunction INSTANCE = new RemoveInstancesFunction();

    public RemoveInstancesFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        // Kotlin's minus returns a new list without the first matching element, so the old
        // collection is left as it was.
        binding.bindings = kotlin.collections.CollectionsKt.minus((Iterable) binding.bindings, (Object) ClassKeys.of(MediaRepository.class));
        return Unit.INSTANCE;
    }
}
