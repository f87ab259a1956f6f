/*
 * Resets label state under a lock and then re-runs a label-migration task, acting as a handler
 * registered with the host store. Its invoke returns the coroutine-suspended marker when the task
 * suspends, and Unit otherwise.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public final class SynchronizedCallbackHandler implements Function1<Object, Object> {
    public final ShortcutFactory2 owner;
    public final LabelProvider state;

    public SynchronizedCallbackHandler(ShortcutFactory2 iconResolver, Fetcher labelProvider, StateStore host) {
        this.owner = iconResolver;
        // Both fields are set before the handler registers itself in the host's stateHandlers, so
        // it is complete when registered.
        this.state = (LabelProvider) labelProvider;
        ((SystemStateStore) host).stateHandlers.register(this);
    }

    @Override
    public final Object invoke(Object continuation) {
        final TextNormalizer normalizer = (TextNormalizer) this.state;
        LockedState holder = normalizer.holder;
        // The reset happens under holder.lock, so other code that locks the same object sees
        // either the old state or INITIAL.
        synchronized (holder.lock) {
            holder.state = LockedState.INITIAL;
        }
        normalizer.tracker.prepare();
        Object result = this.owner.createTask(MigrationCallback.ALL_LABELS).reinitialize((Continuation2) continuation);
        // The suspension marker is passed on unchanged so that the caller suspends too.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
