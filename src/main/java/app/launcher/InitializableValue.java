/*
 * Base for a value tied to a RecordStore that adds itself to the store's component count when
 * built and refuses a second initialization.
 */
package app.launcher;

public abstract class InitializableValue extends ValueHolder2 {
    public boolean initialized;

    public InitializableValue(RecordStore store) {
        super(store);
        ((RecordStore) value).componentCount++;
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean canInitialize();

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The store is notified and the flag is set only when canInitialize() returns false; a
        // true result leaves the flag unset.
        if (!canInitialize()) {
            ((RecordStore) value).onComponentInitialized();
            initialized = true;
        }
    }
}
