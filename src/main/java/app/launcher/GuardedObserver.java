package app.launcher;

public final class GuardedObserver implements ChangeObserver {
    public final SingleLiveEvent pending;
    public final ChangeObserver observer;

    public GuardedObserver(SingleLiveEvent event, ChangeObserver observer) {
        this.pending = event;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object obj) {
       if (this.pending.pending.compareAndSet(true, false)) {
            if (obj != null) {
                this.observer.onChanged(obj);
            }
            this.pending.setValue(null);
        }
    }
}
