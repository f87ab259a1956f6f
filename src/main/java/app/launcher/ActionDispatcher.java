package app.launcher;

import java.util.ArrayList;

// Tells the listeners that a work item has finished, and whether it must run again.
public final class ActionDispatcher {
    public final ArrayList listeners = new ArrayList();
    public final Object lock = new Object();

    public final void addListener(ItemChangeListener listener) {
        synchronized (this.lock) {
            this.listeners.add(listener);
        }
    }

    public final void removeListener(ItemChangeListener listener) {
        synchronized (this.lock) {
            this.listeners.remove(listener);
        }
    }

    public final void dispatch(ActionTarget2 target, boolean flag) {
        synchronized (this.lock) {
            for (Object listener : this.listeners) {
                ((ItemChangeListener) listener).onItemChanged(target, flag);
            }
        }
    }
}
