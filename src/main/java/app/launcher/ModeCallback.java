package app.launcher;

/** What a ModeAdapterBase does with a value in its mode. */
public interface ModeCallback {
    Object adapt(Object value);
}
