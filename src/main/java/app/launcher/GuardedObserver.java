/*
 * Forwards a value from a SingleLiveEvent to the wrapped observer only while the event is marked
 * pending, so each marked value is handled once.
 */
package app.launcher;

import androidx.lifecycle.Observer;

public final class GuardedObserver implements Observer {
    public final SingleLiveEvent pending;
    public final Observer observer;

    public GuardedObserver(SingleLiveEvent event, Observer observer) {
        this.pending = event;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object obj) {
       // The atomic compare-and-set clears the pending flag in the same step as testing it, so
       // only one call proceeds per marking; a null value is not forwarded.
       if (this.pending.pending.compareAndSet(true, false)) {
            if (obj != null) {
                this.observer.onChanged(obj);
            }
            this.pending.setValue(null);
        }
    }
}
