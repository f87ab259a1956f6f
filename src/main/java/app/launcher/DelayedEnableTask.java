package app.launcher;

/**
 * Starts the Sesame bridge a while after the Sesame app changed (it has finished updating by then):
 * {@code id} 25 is posted by {@link AppChangeCallback} with itself as the target.
 */
public final class DelayedEnableTask implements Runnable {
    public final int id;
    public final Object target;

    public DelayedEnableTask(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run() {
        AppChangeCallback callback = (AppChangeCallback) this.target;
        BridgeManager.init(callback.context, null);
    }
}
