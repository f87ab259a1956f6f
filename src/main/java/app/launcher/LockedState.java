package app.launcher;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A lazily made value that can be made again: the initializer runs under {@link #lock} on the first
 * {@link #getValue()}; setting {@link #state} back to {@link #INITIAL} (under the lock) drops the value,
 * and the next {@link #getValue()} runs the initializer anew.
 */
public final class LockedState implements Lazy<Object> {
    /** The state of a value that is not made (yet, or again). */
    public static final Object INITIAL = new Object();

    public final Function0 initializer;
    public final Object lock;
    public volatile Object state;

    public LockedState(Function0 initializer) {
        this.initializer = initializer;
        this.lock = this;
        this.state = INITIAL;
    }

    @Override
    public final Object getValue() {
        Object current = this.state;
        if (current != INITIAL) {
            return current;
        }
        synchronized (this.lock) {
            current = this.state;
            if (current == INITIAL) {
                current = this.initializer.invoke();
                this.state = current;
            }
            return current;
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.state != INITIAL;
    }

    @Override
    public final String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
