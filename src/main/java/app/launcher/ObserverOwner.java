package app.launcher;

import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the {@link StateObserver}s told of its state; an observer may go while they are told. */
public class ObserverOwner {
    public final CopyOnWriteArrayList observers = new CopyOnWriteArrayList();

    public final void addObserver(StateObserver observer) {
        if (!this.observers.contains(observer)) {
            this.observers.add(observer);
        }
    }
}
