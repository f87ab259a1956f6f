package app.launcher;

import kotlin.Unit;

/**
 * The options of the SyncLock binding (Koin's withOptions { createdAtStart() }): the single has no other type to
 * be filed under and nothing looks it up, so the container makes it when it starts.
 */
public final class SyncLockStage extends LambdaBase implements SuspendFunction1 {
    public static final SyncLockStage INSTANCE = new SyncLockStage();

    public SyncLockStage() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Binding binding = (Binding) obj;
        binding.initialized = true;
        return Unit.INSTANCE;
    }
}
