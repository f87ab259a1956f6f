package app.launcher;

import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the {@link ChangeListener}s told of its changes; a listener may go while they are told. */
public class ListenerOwner {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public final void addListener(ChangeListener listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }
}
