/*
 * Singleton one-argument suspend lambda that casts its argument to Binding. It then replaces the
 * Binding's bindings with ListUtils.plus of the old collection and LocaleService's class key, and
 * returns Unit.
 */
package app.launcher;

import kotlin.Unit;
import java.util.Collection;

public final class ItemsUpdater extends LambdaBase implements SuspendFunction1 {
    public static final ItemsUpdater INSTANCE = new ItemsUpdater();

    public ItemsUpdater() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a Binding fails here with a ClassCastException.
        Binding holder = (Binding) obj;
        holder.bindings = ListUtils.plus((Collection) holder.bindings, ClassKeys.of(LocaleService.class));
        return Unit.INSTANCE;
    }
}
