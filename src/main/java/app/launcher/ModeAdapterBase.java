package app.launcher;

/**
 * An adapter that works in one of two modes (AdapterMode) and hands each value it adapts to the
 * callback of that mode (TwoModeAdapter picks both from its int kind).
 */
public abstract class ModeAdapterBase {
    public final ModeCallback callback;
    public final AdapterMode mode;

    public ModeAdapterBase(ModeCallback callback, AdapterMode mode) {
        this.callback = callback;
        this.mode = mode;
    }

    public final AdapterMode getMode() {
        return this.mode;
    }

    /** The value as this adapter's mode gives it on. */
    public final Object adapt(Object value) {
        return this.callback.adapt(value);
    }
}
