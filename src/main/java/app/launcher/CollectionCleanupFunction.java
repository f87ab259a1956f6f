/*
 * Shared one-argument function that adds the ContactStore class key to a Binding's bindings and
 * returns Unit.
 */
package app.launcher;

import kotlin.Unit;
import java.util.Collection;

public final class CollectionCleanupFunction extends LambdaBase implements SuspendFunction1 {
    public static final CollectionCleanupFunction INSTANCE = new CollectionCleanupFunction();

    public CollectionCleanupFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object arg) {
        Binding holder = (Binding)arg;
        Object current = holder.bindings;
        // The field is reassigned to what ListUtils.plus returns from the current collection plus
        // that key.
        holder.bindings = ListUtils.plus((Collection)current, ClassKeys.of(ContactStore.class));
        return Unit.INSTANCE;
    }
}
