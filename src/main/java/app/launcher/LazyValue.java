/*
 * Memoizes one value that a job computes on first read. A sentinel marks the uncomputed state, so
 * a null result is also cached and the job never runs twice in sequence.
 */
package app.launcher;

import java.io.Serializable;

public final class LazyValue implements ValueSupplier, Serializable {
    public CancellableJob initializer;
    public Object value;

    public LazyValue(CancellableJob initializer) {
        this.initializer = initializer;
        this.value = RaceKt.INSTANCE_N;
    }

    @Override
    public Object getValue() {
        Object v = this.value;
        Object sentinel = RaceKt.INSTANCE_N;
        // Once the value differs from the sentinel, later reads skip the initializer entirely.
        if (v != sentinel) {
            return this.value;
        }
        v = this.initializer.invoke();
        this.value = v;
        // The initializer is dropped after its single use, which releases whatever it captured.
        this.initializer = null;
        return this.value;
    }

    public String toString() {
        Object v = this.value;
        boolean isInitialized = v != RaceKt.INSTANCE_N;
        // toString never triggers computation; it shows the value only after it has been computed.
        if (isInitialized) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }

    /** The value, as a provider hands it (TaskRunner's personalization logger reads its logger so). */
    public Object get() {
        return getValue();
    }
}
