package app.launcher;

/**
 * A step that an event store runs on what it hands over (a database, a cursor) and whose result it
 * passes back.
 */
public interface StoreFunction {
    Object apply(Object input);
}
