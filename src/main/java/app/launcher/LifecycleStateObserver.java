package app.launcher;

public final class LifecycleStateObserver implements LifecycleChangeObserver {
    public final LifecycleBinder observer;
    public final ArtLoadJob dispatcher;

    public LifecycleStateObserver(LifecycleBinder binder, ArtLoadJob dispatcher) {
        this.observer = binder;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onStateChanged(LifecycleHolder owner, LifecycleChange event) {
        if (owner.getLifecycle().currentState() == LifecycleStage.DESTROYED) {
            this.dispatcher.start(null);
            this.observer.dispose();
            return;
        }
        int compareTo = owner.getLifecycle().currentState().compareTo(this.observer.state);
        PausableQueue queue = this.observer.queue;
        // Below the required state the queue is paused; otherwise a paused queue is resumed and drained.
        if (compareTo < 0) {
            queue.paused = true;
        } else if (queue.paused) {
            if (queue.finished) {
                throw new IllegalStateException("Cannot resume a finished dispatcher".toString());
            }
            queue.paused = false;
            queue.drain();
        }
    }
}
