/*
 * Three-argument callback that ignores its arguments. It compares the mapper's integration state
 * with the negation of the inverted flag and refreshes the icons only when the two differ.
 */
package app.launcher;

import kotlin.Unit;
import java.lang.ref.WeakReference;

public final class InvertedVisibilityAction extends LambdaBase implements SuspendFunction2 {
    public final boolean inverted;
    public final BatteryHost holder;

    public InvertedVisibilityAction(BatteryHost holder, boolean inverted) {
        super(3);
        this.holder = holder;
        this.inverted = inverted;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ItemMapper mapper = (ItemMapper) this.holder.service;
        boolean enabled = !this.inverted;
        // For example, inverted false gives enabled true, so the refresh runs only if the current
        // state is false.
        if (mapper.hasIntegrationState() != enabled) {
            mapper.refreshIcons(enabled, new WeakReference<>(null));
        }
        return Unit.INSTANCE;
    }
}
