/*
 * Wraps a ValueSupplier so that the delegate runs on the first getValue call and its result is
 * reused afterwards. The fields are transient, so a deserialized copy starts uninitialized and
 * asks the delegate again.
 */
package app.launcher;

import java.io.Serializable;

public final class MemoizedSupplier implements Serializable, ValueSupplier {
    public final ValueSupplier delegate;
    /**
     * Volatile so the unlocked first check sees a true written inside the lock, along with the
     * value stored before it.
     */
    public transient volatile boolean initialized;
    public transient Object value;

    public MemoizedSupplier(ValueSupplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object getValue() {
        // Double-checked locking: the delegate is asked only once.
        if (!this.initialized) {
            synchronized(this) {
                if (!this.initialized) {
                    Object computed = this.delegate.getValue();
                    this.value = computed;
                    // Set after value, so any reader that sees true also sees the cached value,
                    // even when that value is null.
                    this.initialized = true;
                    return computed;
                }
            }
        }

        return this.value;
    }

    @Override
    public final String toString() {
        Object inner;
        String prefix = "Suppliers.memoize(";
        // For example, after a delegate returned 5 this gives Suppliers.memoize(<supplier that
        // returned 5>).
        if (this.initialized) {
            inner = StringUtils.concat("<supplier that returned ", String.valueOf(this.value), ">");
        } else {
            inner = this.delegate;
        }

        return StringUtils.concat(prefix, inner.toString(), ")");
    }
}
