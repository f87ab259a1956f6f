package app.launcher;

/**
 * Converts one type between JSON and objects. The concrete adapters add the reading of their type;
 * {@link JsonMapper} finds them through its {@link AdapterFactory} list.
 */
public abstract class ValueAdapter {

    /** Reads one value of this adapter's type, or null for a JSON null. */
    public abstract Object read(JsonReader in);
}
