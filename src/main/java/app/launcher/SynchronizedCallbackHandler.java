package app.launcher;

import kotlin.Unit;

public final class SynchronizedCallbackHandler implements SuspendAction {
    public final ShortcutFactory2 owner;
    public final LabelProvider state;

    public SynchronizedCallbackHandler(ShortcutFactory2 iconResolver, LabelProvider labelProvider, StateHost host) {
        this.owner = iconResolver;
        this.state = labelProvider;
        ((SystemStateStore) host).stateHandlers.register(this);
    }

    @Override
    public final Object invoke(Continuation2 continuation) {
        final TextNormalizer normalizer = (TextNormalizer) this.state;
        LockedState holder = normalizer.holder;
        synchronized (holder.lock) {
            holder.state = LockedState.INITIAL;
        }
        normalizer.tracker.prepare();
        Object result = this.owner.createTask(MigrationCallback.ALL_LABELS).invoke(continuation);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
