package app.launcher;

public final class LifecycleBinder {
    public final LifecycleStateObserver observer;
    public final Lifecycle lifecycle;
    public final State state;
    public final SerialExecutor cancellable;

    public LifecycleBinder(Lifecycle lifecycle, State state, SerialExecutor cancellable, ArtLoadJob job) {
        this.lifecycle = lifecycle;
        this.state = state;
        this.cancellable = cancellable;
        LifecycleStateObserver newObserver = new LifecycleStateObserver(this, job);
        this.observer = newObserver;
        if (lifecycle.getState() == State.DESTROYED) {
            job.complete(null);
            dispose();
        } else {
            lifecycle.addObserver(newObserver);
        }
    }

    public final void dispose() {
        lifecycle.removeObserver(observer);
        SerialExecutor executor = this.cancellable;
        executor.isShutdown = true;
        executor.drain();
    }
}
