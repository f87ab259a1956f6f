/*
 * Singleton one-argument function that takes a Binding and sets its bindings to the existing
 * collection plus the KeyedService class key, then returns Unit.
 */
package app.launcher;

import kotlin.Unit;

import java.util.Collection;

public final class ListMerger extends LambdaBase implements SuspendFunction1 {
    public static final ListMerger INSTANCE = new ListMerger();

    public ListMerger() {
        super(1);
    }

    @Override // app.launcher.SuspendFunction1
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.bindings = ListUtils.plus((Collection) binding.bindings, ClassKeys.of(KeyedService.class));
        return Unit.INSTANCE;
    }
}
