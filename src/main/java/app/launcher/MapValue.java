package app.launcher;

/**
 * A JSON value: the base of the JSON tree whose object node is {@link ReadOnlyMap} (a map of member names to
 * values). Its {@code toString} is the value as JSON text.
 */
public abstract class MapValue {
    public MapValue() {
    }
}
