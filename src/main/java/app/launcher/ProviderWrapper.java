package app.launcher;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A lazily made value: the initializer runs once, on the first {@link #getValue()}, under a lock;
 * later calls return the same value.
 */
public final class ProviderWrapper implements Lazy<Object>, Serializable {
    private static final Object UNINITIALIZED = new Object();

    public Function0 initializer;
    public volatile Object value;
    public final Object lock;

    public ProviderWrapper(Function0 initializer) {
        this.initializer = initializer;
        this.value = UNINITIALIZED;
        this.lock = this;
    }

    @Override
    public final Object getValue() {
        Object current = this.value;
        if (current != UNINITIALIZED) {
            return current;
        }
        synchronized (this.lock) {
            current = this.value;
            if (current == UNINITIALIZED) {
                current = this.initializer.invoke();
                this.value = current;
                this.initializer = null;
            }
            return current;
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.value != UNINITIALIZED;
    }

    @Override
    public final String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
